/*
 * Stand-in for the JavaFX 1.x runtime's SBECL, a bound expression and change listener in one.
 * Bit 0 of dependents stands for arg$0, bit 1 for arg$1, bit i + 2 for moreArgs[i]: the locations
 * it depends on. Made into a variable, it computes at once and again whenever one of those
 * changes, and pushValue stores the result in that variable. As a listener, onChange is called.
 */
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public abstract class SBECL<T> implements Runnable {
    protected final int id;
    protected final Object arg$0;
    protected final Object arg$1;
    protected final Object[] moreArgs;
    private final int dependents;
    private ObjectVariable<T> target;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        this.dependents = dependents;
    }

    /** A listener that depends on nothing. */
    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public abstract void compute();

    @SuppressWarnings("unchecked")
    public void pushValue(Object value) {
        target.set((T) value);
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(ArraySequence<T> buffer, Sequence<? extends T> oldValue, int startPos, int endPos,
            Sequence<? extends T> newElements) {
    }

    /** One of the locations it depends on changed. */
    public void run() {
        compute();
    }

    void attach(ObjectVariable<T> variable) {
        target = variable;
        int argCount = 2 + (moreArgs == null ? 0 : moreArgs.length);
        for (int i = 0; i < argCount; i++) {
            if ((dependents & (1 << i)) != 0) {
                ((Location) (i == 0 ? arg$0 : i == 1 ? arg$1 : moreArgs[i - 2])).addDependent(this);
            }
        }
        compute();
    }
}
