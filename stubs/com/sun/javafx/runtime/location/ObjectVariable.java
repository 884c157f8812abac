/*
 * Stand-in for the JavaFX 1.x runtime's ObjectVariable, and the base of every scalar location here:
 * it holds one value, read through whichever view its caller casts it to (object, int or float).
 * A variable made from an SBECL recomputes as soon as one of the locations it depends on changes.
 */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.Util;

import java.util.ArrayList;

public class ObjectVariable<T> extends DependencySource implements ObjectLocation<T>, IntLocation, FloatLocation {
    private T value;
    private final ArrayList<SBECL<T>> changeListeners = new ArrayList<>();

    protected ObjectVariable() {
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>();
    }

    public static <T> ObjectVariable<T> make(T value) {
        return init(new ObjectVariable<>(), value);
    }

    public static <T> ObjectVariable<T> make(T value, boolean lazy, SBECL<T> binding, DependencySource[] dependencies) {
        return bound(init(new ObjectVariable<>(), value), binding);
    }

    protected static <V extends ObjectVariable<T>, T> V init(V variable, T value) {
        ((ObjectVariable<T>) variable).value = value;
        return variable;
    }

    protected static <V extends ObjectVariable<T>, T> V bound(V variable, SBECL<T> binding) {
        binding.attach(variable);
        return variable;
    }

    public T get() {
        return value;
    }

    public T set(T newValue) {
        T oldValue = value;
        if (!Util.isEqual(oldValue, newValue)) {
            value = newValue;
            for (SBECL<T> listener : new ArrayList<>(changeListeners)) {
                listener.onChange(oldValue, newValue);
            }
            notifyDependents();
        }
        return newValue;
    }

    /** The value a variable starts with is its default, so there is nothing to reset. */
    public void setDefault() {
    }

    public int getAsInt() {
        return value == null ? 0 : ((Number) value).intValue();
    }

    public float getAsFloat() {
        return value == null ? 0.0f : ((Number) value).floatValue();
    }

    public void addChangeListener(SBECL<T> listener) {
        changeListeners.add(listener);
    }

    /** From now on this variable equals the source. */
    public void bind(boolean lazy, ObjectLocation<? extends T> source) {
        source.addDependent(() -> set(source.get()));
        set(source.get());
    }
}
