/* Stand-in for the JavaFX 1.x runtime's Sequence: an ordered, read-only list of elements. */
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    /** The element at index, or null where index is out of range. */
    T get(int index);

    /** Sequences here are copied where they are stored, so sharing one needs no count. */
    default void incrementSharing() {
    }
}
