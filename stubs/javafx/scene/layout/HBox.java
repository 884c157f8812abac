/* Stand-in for the JavaFX 1.x scene's HBox: places its content left to right with its spacing (see Box). */
package javafx.scene.layout;

public class HBox extends Box {
    public HBox(boolean dummy) {
        super(dummy, true);
    }
}
