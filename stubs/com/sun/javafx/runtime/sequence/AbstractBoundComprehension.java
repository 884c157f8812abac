/*
 * Stand-in for the JavaFX 1.x runtime's AbstractBoundComprehension: the bound "for" over a
 * sequence, the join of computeElements$ for every element. Each position keeps one element
 * location and one index location, made once; a change of the sequence sets only the element
 * locations whose element changed, so the bindings of the other positions stay as they are.
 */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.util.ArrayList;

public abstract class AbstractBoundComprehension<T, L extends ObjectLocation<T>, V> extends SequenceVariable<V>
        implements Runnable {
    private final SequenceLocation<? extends T> seq;
    private final ArrayList<ObjectVariable<T>> elements = new ArrayList<>();
    private final ArrayList<SequenceLocation<V>> parts = new ArrayList<>();
    private int size;
    private final Runnable join = () -> refresh(BoundSequenceBuilder.join(parts.subList(0, size)));

    public AbstractBoundComprehension(boolean lazy, TypeInfo<V> typeInfo, TypeInfo<T> elementTypeInfo,
            SequenceLocation<? extends T> seq, boolean useIndex) {
        this.seq = seq;
        seq.addDependent(this);
        run();
    }

    protected abstract SequenceLocation<V> computeElements$(L element, IntLocation index);

    /** The sequence changed. */
    @SuppressWarnings("unchecked")
    public void run() {
        Sequence<? extends T> value = seq.getAsSequence();
        size = Math.min(size, value.size());
        for (int i = 0; i < value.size(); i++) {
            if (i < elements.size()) {
                elements.get(i).set(value.get(i));
            } else {
                ObjectVariable<T> element = ObjectVariable.make(value.get(i));
                SequenceLocation<V> part = computeElements$((L) element, IntVariable.make(i));
                part.addDependent(join);
                elements.add(element);
                parts.add(part);
            }
        }
        size = value.size();
        join.run();
    }
}
