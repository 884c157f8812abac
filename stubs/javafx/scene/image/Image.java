/* Stand-in for the JavaFX 1.x scene's Image: the URL of an image; the Stage stand-in loads it as its window icon. */
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;

public class Image extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$url;
    private String url = "";

    public Image(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$url = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$url() {
        return url;
    }

    public String set$url(String url) {
        return this.url = url;
    }
}
