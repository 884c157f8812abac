/* Stand-in for the JavaFX 1.x runtime's Util: null-safe equality of script values. */
package com.sun.javafx.runtime;

import java.util.Objects;

public class Util {
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
