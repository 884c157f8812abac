/* Stand-in for the JavaFX 1.x scene's ProgressIndicator: computeProgress only. */
package javafx.scene.control;

public class ProgressIndicator {
    /** value / max, kept within 0..1. */
    public static float computeProgress(float max, float value) {
        return Math.min(Math.max(value / max, 0), 1);
    }
}
