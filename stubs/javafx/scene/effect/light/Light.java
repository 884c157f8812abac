/* Stand-in for the JavaFX 1.x scene's Light: the type of a Lighting's light, kept but not drawn. */
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXBase;

public abstract class Light extends FXBase {
    public Light(boolean dummy) {
        super(dummy);
    }
}
