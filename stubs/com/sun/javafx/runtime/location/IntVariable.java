/* Stand-in for the JavaFX 1.x runtime's IntVariable: a variable holding an Integer. */
package com.sun.javafx.runtime.location;

public class IntVariable extends ObjectVariable<Integer> {

    public static IntVariable make(int value) {
        return init(new IntVariable(), value);
    }

    public static IntVariable make(boolean lazy, SBECL<Integer> binding, DependencySource[] dependencies) {
        return bound(make(0), binding);
    }
}
