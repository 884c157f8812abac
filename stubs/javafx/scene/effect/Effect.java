/* Stand-in for the JavaFX 1.x scene's Effect: the type of a node's effect, kept but not drawn. */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

public abstract class Effect extends FXBase {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
