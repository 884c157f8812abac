/* Stand-in for the JavaFX 1.x javafx.util.Math: random() only, from java.lang.Math. */
package javafx.util;

public class Math {
    public static double random() {
        return java.lang.Math.random();
    }
}
