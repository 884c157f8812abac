/* Stand-in for the JavaFX 1.x runtime's FloatConstant: a float location that nothing changes. */
package com.sun.javafx.runtime.location;

public class FloatConstant extends ObjectVariable<Float> {

    public static FloatConstant make(float value) {
        return init(new FloatConstant(), value);
    }
}
