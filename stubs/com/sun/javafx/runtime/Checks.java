/* Stand-in for the JavaFX 1.x runtime's Checks: the script == operator, null-safe. */
package com.sun.javafx.runtime;

public class Checks {
    public static boolean equals(Object a, Object b) {
        return Util.isEqual(a, b);
    }
}
