/* Stand-in for the JavaFX 1.x runtime's Sequences: helpers on sequences. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class Sequences {

    public static int size(Sequence<?> sequence) {
        return sequence == null ? 0 : sequence.size();
    }

    public static <T> Sequence<T> singleton(TypeInfo<T> typeInfo, T element) {
        ObjectArraySequence<T> sequence = new ObjectArraySequence<>(1, typeInfo);
        sequence.add(element);
        return sequence;
    }
}
