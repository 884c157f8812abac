/* Stand-in for the JavaFX 1.x runtime's ObjectConstant: an object location that nothing changes. */
package com.sun.javafx.runtime.location;

public class ObjectConstant<T> extends ObjectVariable<T> {

    public static <T> ObjectConstant<T> make(T value) {
        return init(new ObjectConstant<>(), value);
    }
}
