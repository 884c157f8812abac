/* Stand-in for the JavaFX 1.x runtime's BooleanVariable: a variable holding a Boolean. */
package com.sun.javafx.runtime.location;

public class BooleanVariable extends ObjectVariable<Boolean> {

    public static BooleanVariable make(boolean lazy, SBECL<Boolean> binding, DependencySource[] dependencies) {
        return bound(init(new BooleanVariable(), false), binding);
    }
}
