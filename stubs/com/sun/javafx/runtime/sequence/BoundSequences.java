/* Stand-in for the JavaFX 1.x runtime's BoundSequences: sequences that follow other locations. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.util.function.Supplier;

public class BoundSequences {

    /** The elements of seq from start up to end (exclusive), or to its end where end is null. */
    public static <T> SequenceLocation<T> slice(boolean lazy, TypeInfo<T> typeInfo, SequenceLocation<? extends T> seq,
            IntLocation start, IntLocation end) {
        return derive(() -> {
            Sequence<? extends T> whole = seq.getAsSequence();
            int to = end == null ? whole.size() : Math.min(end.getAsInt(), whole.size());
            ObjectArraySequence<T> part = new ObjectArraySequence<>(typeInfo);
            for (int i = Math.max(start.getAsInt(), 0); i < to; i++) {
                part.add(whole.get(i));
            }
            return part;
        }, end == null ? new Location[] {seq, start} : new Location[] {seq, start, end});
    }

    /** The value of the location as a sequence of one, or none where it is null. */
    public static <T> SequenceLocation<T> singleton(boolean lazy, TypeInfo<T> typeInfo, ObjectLocation<? extends T> location) {
        return derive(() -> {
            ObjectArraySequence<T> one = new ObjectArraySequence<>(1, typeInfo);
            if (location.get() != null) {
                one.add(location.get());
            }
            return one;
        }, location);
    }

    public static <T> SequenceLocation<T> empty(boolean lazy, TypeInfo<T> typeInfo) {
        return SequenceVariable.make(typeInfo);
    }

    static <T> SequenceLocation<T> derive(Supplier<Sequence<? extends T>> value, Location... dependencies) {
        SequenceVariable<T> variable = SequenceVariable.make(null);
        Runnable update = () -> variable.refresh(value.get());
        for (Location dependency : dependencies) {
            dependency.addDependent(update);
        }
        update.run();
        return variable;
    }
}
