/* Stand-in for the JavaFX 1.x runtime's TypeInfo: the element type of a location or sequence. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();
    public static final TypeInfo<Float> Float = new TypeInfo<>();
    public static final TypeInfo<String> String = new TypeInfo<>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
