/* Stand-in for the JavaFX 1.x runtime's FloatVariable: a variable holding a Float. */
package com.sun.javafx.runtime.location;

public class FloatVariable extends ObjectVariable<Float> {

    public static FloatVariable make(float value) {
        return init(new FloatVariable(), value);
    }

    public static FloatVariable make(boolean lazy, SBECL<Float> binding, DependencySource[] dependencies) {
        return bound(make(0.0f), binding);
    }
}
