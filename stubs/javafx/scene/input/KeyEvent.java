/* Stand-in for the JavaFX 1.x scene's KeyEvent: a key press, carrying its KeyCode. */
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;

public class KeyEvent extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$code;
    /**
     * Only the key code is carried here, with no text, character or modifier keys.
     */
    private KeyCode code;

    public KeyEvent(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$code = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public KeyCode get$code() {
        return code;
    }

    public KeyCode set$code(KeyCode code) {
        return this.code = code;
    }
}
