/*
 * Stand-in for the JavaFX 1.x runtime's SequenceVariable: a location holding a sequence. Its
 * sequence change listeners hear of every setAsSequence and set; its dependents of every change.
 */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;

public class SequenceVariable<T> extends DependencySource implements SequenceLocation<T> {
    private Sequence<? extends T> value = TypeInfo.<T>getTypeInfo().emptySequence;
    private final ArrayList<SBECL<T>> changeListeners = new ArrayList<>();

    protected SequenceVariable() {
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo) {
        return new SequenceVariable<>();
    }

    @SuppressWarnings("unchecked")
    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo, Sequence<?> value) {
        SequenceVariable<T> variable = new SequenceVariable<>();
        variable.value = (Sequence<? extends T>) value;
        return variable;
    }

    public Sequence<? extends T> getAsSequence() {
        return value;
    }

    public Sequence<? extends T> setAsSequence(Sequence<? extends T> newValue) {
        return replace(0, value.size(), newValue);
    }

    /** Replaces element index, or appends where index is the size. */
    public T set(int index, T element) {
        ObjectArraySequence<T> one = new ObjectArraySequence<>(1, null);
        one.add(element);
        replace(index, Math.min(index + 1, value.size()), one);
        return element;
    }

    /** Sets the value only where its elements differ, so that followers do no needless work. */
    public void refresh(Sequence<? extends T> newValue) {
        if (newValue.size() != value.size()) {
            setAsSequence(newValue);
            return;
        }
        for (int i = 0; i < newValue.size(); i++) {
            if (newValue.get(i) != value.get(i)) {
                setAsSequence(newValue);
                return;
            }
        }
    }

    private Sequence<? extends T> replace(int start, int end, Sequence<? extends T> newElements) {
        Sequence<? extends T> oldValue = value;
        ObjectArraySequence<T> buffer = new ObjectArraySequence<>(oldValue.size() - (end - start) + newElements.size(), null);
        for (int i = 0; i < start; i++) {
            buffer.add(oldValue.get(i));
        }
        buffer.add(newElements);
        for (int i = end; i < oldValue.size(); i++) {
            buffer.add(oldValue.get(i));
        }
        value = buffer;
        for (SBECL<T> listener : new ArrayList<>(changeListeners)) {
            listener.onChange(buffer, oldValue, start, end, newElements);
        }
        notifyDependents();
        return buffer;
    }

    public void addSequenceChangeListener(SBECL<T> listener) {
        changeListeners.add(listener);
    }

    /** From now on this variable equals the source. */
    public void bind(boolean lazy, SequenceLocation<? extends T> source) {
        source.addDependent(() -> refresh(source.getAsSequence()));
        setAsSequence(source.getAsSequence());
    }
}
