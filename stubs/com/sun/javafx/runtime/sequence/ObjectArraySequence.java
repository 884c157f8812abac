/* Stand-in for the JavaFX 1.x runtime's ObjectArraySequence: a sequence built by adding elements. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;

public class ObjectArraySequence<T> implements ArraySequence<T> {
    private final ArrayList<T> elements;

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        this(8, typeInfo);
    }

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        elements = new ArrayList<>(capacity);
    }

    public void add(T element) {
        elements.add(element);
    }

    /** Appends the elements of the sequence. */
    public void add(Sequence<? extends T> sequence) {
        for (int i = 0; i < sequence.size(); i++) {
            elements.add(sequence.get(i));
        }
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }
}
