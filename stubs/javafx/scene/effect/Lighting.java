/* Stand-in for the JavaFX 1.x scene's Lighting effect: its settings are kept but not drawn. */
package javafx.scene.effect;

import javafx.scene.effect.light.Light;

public class Lighting extends Effect {
    public static int VCNT$ = -1;
    public static int VOFF$diffuseConstant, VOFF$specularConstant, VOFF$specularExponent, VOFF$surfaceScale, VOFF$light;
    /**
     * Each setting starts at 0 and light at null here, unlike the library, which gives them
     * nonzero defaults and a default light.
     */
    private float diffuseConstant, specularConstant, specularExponent, surfaceScale;
    private Light light;

    public Lighting(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Effect.VCNT$() + 5;
            VOFF$diffuseConstant = VCNT$ - 5;
            VOFF$specularConstant = VCNT$ - 4;
            VOFF$specularExponent = VCNT$ - 3;
            VOFF$surfaceScale = VCNT$ - 2;
            VOFF$light = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$diffuseConstant(float diffuseConstant) {
        return this.diffuseConstant = diffuseConstant;
    }

    public float set$specularConstant(float specularConstant) {
        return this.specularConstant = specularConstant;
    }

    public float set$specularExponent(float specularExponent) {
        return this.specularExponent = specularExponent;
    }

    public float set$surfaceScale(float surfaceScale) {
        return this.surfaceScale = surfaceScale;
    }

    public Light set$light(Light light) {
        return this.light = light;
    }
}
