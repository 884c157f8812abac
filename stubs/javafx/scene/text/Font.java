/* Stand-in for the JavaFX 1.x scene's Font: its size only; the Text stand-in draws it as a plain SansSerif font. */
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

public class Font extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$size;
    private float size = 12;

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$size = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$size() {
        return size;
    }

    public float set$size(float size) {
        return this.size = size;
    }
}
