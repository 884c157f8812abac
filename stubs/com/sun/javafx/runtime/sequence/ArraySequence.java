/* Stand-in for the JavaFX 1.x runtime's ArraySequence: a sequence kept in an array. */
package com.sun.javafx.runtime.sequence;

public interface ArraySequence<T> extends Sequence<T> {
}
