/* Stand-in for the JavaFX 1.x runtime's Locations: bound selects, ifs and ors over locations. */
package com.sun.javafx.runtime.location;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

import java.util.function.Supplier;

public class Locations {

    @SuppressWarnings("unchecked")
    public static <T> ObjectLocation<T> upcast(TypeInfo<T> typeInfo, ObjectLocation<? extends T> location) {
        return (ObjectLocation<T>) location;
    }

    /** Follows owner.get().loc$(varNum), selecting afresh whenever owner changes. */
    public static <T> ObjectLocation<T> makeBoundSelect(TypeInfo<T> typeInfo, ObjectLocation<?> owner, int varNum) {
        return new Select<>(owner, varNum);
    }

    /** Follows the location that the binding pushes. */
    @SuppressWarnings("unchecked")
    public static <T> ObjectLocation<T> makeBoundSelect(TypeInfo<T> typeInfo, boolean lazy, SBECL<?> binding) {
        return new Select<>(ObjectVariable.bound(ObjectVariable.make(), (SBECL<Object>) binding), -1);
    }

    public static <T> ObjectLocation<T> makeBoundIf(TypeInfo<T> typeInfo, boolean lazy, ObjectLocation<Boolean> condition,
            ObjectLocation<? extends T> thenValue, ObjectLocation<? extends T> elseValue) {
        // The lazy flag is ignored here, as in every method of this stub: the value is computed at
        // once and again on each change of a dependency, whereas the JavaFX runtime puts off the
        // work of a lazy binding until its value is read.
        return derive(() -> Boolean.TRUE.equals(condition.get()) ? thenValue.get() : elseValue.get(),
                condition, thenValue, elseValue);
    }

    /** Each branch is made the first time it is chosen, and kept. */
    public static <T> SequenceLocation<T> makeBoundIf(TypeInfo<T> typeInfo, boolean lazy, ObjectLocation<Boolean> condition,
            Function0<? extends SequenceLocation<T>> thenPart, Function0<? extends SequenceLocation<T>> elsePart) {
        // Lazy is ignored here too, so the branch that the condition picks is made and read during
        // construction, even where the caller asked for a lazy binding.
        return new BoundIf<>(condition, thenPart, elsePart);
    }

    public static ObjectLocation<Boolean> makeBoundOr(boolean lazy, ObjectLocation<Boolean> a, ObjectLocation<Boolean> b) {
        return derive(() -> Boolean.TRUE.equals(a.get()) || Boolean.TRUE.equals(b.get()), a, b);
    }

    private static <T> ObjectVariable<T> derive(Supplier<T> value, Location... dependencies) {
        ObjectVariable<T> variable = ObjectVariable.make();
        Runnable update = () -> variable.set(value.get());
        for (Location dependency : dependencies) {
            dependency.addDependent(update);
        }
        update.run();
        return variable;
    }

    private static class Select<T> extends ObjectVariable<T> implements Runnable {
        private final ObjectLocation<?> owner;
        private final int varNum;
        private ObjectLocation<? extends T> selected;
        private final Runnable follow = () -> set(selected.get());

        Select(ObjectLocation<?> owner, int varNum) {
            this.owner = owner;
            this.varNum = varNum;
            owner.addDependent(this);
            run();
        }

        /** The owner changed: stop following the old selection and follow the new one. */
        @SuppressWarnings("unchecked")
        public void run() {
            if (selected != null) {
                selected.removeDependent(follow);
            }
            Object object = owner.get();
            selected = (ObjectLocation<? extends T>) (object == null || varNum < 0 ? object : ((FXObject) object).loc$(varNum));
            if (selected != null) {
                selected.addDependent(follow);
            }
            set(selected == null ? null : selected.get());
        }
    }

    private static class BoundIf<T> extends SequenceVariable<T> implements Runnable {
        private final ObjectLocation<Boolean> condition;
        private final Function0<? extends SequenceLocation<T>> thenPart;
        private final Function0<? extends SequenceLocation<T>> elsePart;
        private SequenceLocation<T> thenLocation;
        private SequenceLocation<T> elseLocation;

        BoundIf(ObjectLocation<Boolean> condition, Function0<? extends SequenceLocation<T>> thenPart,
                Function0<? extends SequenceLocation<T>> elsePart) {
            this.condition = condition;
            this.thenPart = thenPart;
            this.elsePart = elsePart;
            condition.addDependent(this);
            run();
        }

        public void run() {
            SequenceLocation<T> chosen;
            if (Boolean.TRUE.equals(condition.get())) {
                chosen = thenLocation == null ? (thenLocation = made(thenPart)) : thenLocation;
            } else {
                chosen = elseLocation == null ? (elseLocation = made(elsePart)) : elseLocation;
            }
            refresh(chosen.getAsSequence());
        }

        private SequenceLocation<T> made(Function0<? extends SequenceLocation<T>> part) {
            SequenceLocation<T> location = part.invoke();
            location.addDependent(this);
            return location;
        }
    }
}
