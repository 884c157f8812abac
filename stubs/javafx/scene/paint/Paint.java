/* Stand-in for the JavaFX 1.x scene's Paint: what a shape or text is filled with, as a Java2D paint. */
package javafx.scene.paint;

public abstract class Paint {
    public abstract java.awt.Paint toAwt();
}
