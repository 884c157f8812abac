/* Stand-in for the JavaFX 1.x Point2D: a point with float x and y. */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;

public class Point2D extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$x, VOFF$y;
    private float x, y;

    public Point2D(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$x() {
        return x;
    }

    public float set$x(float x) {
        return this.x = x;
    }

    public float get$y() {
        return y;
    }

    public float set$y(float y) {
        return this.y = y;
    }
}
