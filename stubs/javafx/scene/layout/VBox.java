/* Stand-in for the JavaFX 1.x scene's VBox: places its content top to bottom with its spacing (see Box). */
package javafx.scene.layout;

public class VBox extends Box {
    public VBox(boolean dummy) {
        super(dummy, false);
    }
}
