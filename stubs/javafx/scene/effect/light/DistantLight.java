/* Stand-in for the JavaFX 1.x scene's DistantLight: its azimuth and elevation, kept but not drawn. */
package javafx.scene.effect.light;

public class DistantLight extends Light {
    public static int VCNT$ = -1;
    public static int VOFF$azimuth, VOFF$elevation;
    /**
     * Both start at 0 here, unlike the library, where each defaults to 45 degrees.
     */
    private float azimuth, elevation;

    public DistantLight(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Light.VCNT$() + 2;
            VOFF$azimuth = VCNT$ - 2;
            VOFF$elevation = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$azimuth(float azimuth) {
        return this.azimuth = azimuth;
    }

    public float set$elevation(float elevation) {
        return this.elevation = elevation;
    }
}
