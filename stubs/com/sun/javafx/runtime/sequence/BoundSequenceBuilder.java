/* Stand-in for the JavaFX 1.x runtime's BoundSequenceBuilder: a bound sequence joined from parts. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceLocation;

import java.util.ArrayList;
import java.util.List;

public class BoundSequenceBuilder<T> {
    private final ArrayList<Location> parts;

    public BoundSequenceBuilder(boolean lazy, int size, TypeInfo<T> typeInfo) {
        parts = new ArrayList<>(size);
    }

    /** The value of the location is one element; null adds none. */
    public void add(ObjectLocation<? extends T> element) {
        parts.add(element);
    }

    /** All of the sequence's elements. */
    public void add(SequenceLocation<? extends T> elements) {
        parts.add(elements);
    }

    /** The parts joined in order, following every part. */
    public SequenceLocation<T> toSequence() {
        return BoundSequences.derive(() -> join(parts), parts.toArray(new Location[0]));
    }

    @SuppressWarnings("unchecked")
    static <T> Sequence<T> join(List<? extends Location> parts) {
        ObjectArraySequence<T> joined = new ObjectArraySequence<>(null);
        for (Location part : parts) {
            if (part instanceof SequenceLocation) {
                joined.add(((SequenceLocation<? extends T>) part).getAsSequence());
            } else if (((ObjectLocation<?>) part).get() != null) {
                joined.add(((ObjectLocation<? extends T>) part).get());
            }
        }
        return joined;
    }
}
