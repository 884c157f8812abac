/* Stand-in for the JavaFX 1.x runtime's DependencySource: a location that tells its dependents of changes. */
package com.sun.javafx.runtime.location;

import java.util.ArrayList;

public abstract class DependencySource implements Location {
    private final ArrayList<Runnable> dependents = new ArrayList<>();

    public void addDependent(Runnable dependent) {
        dependents.add(dependent);
    }

    public void removeDependent(Runnable dependent) {
        dependents.remove(dependent);
    }

    protected void notifyDependents() {
        // A dependent may add or drop dependents while it runs.
        for (Runnable dependent : dependents.toArray(new Runnable[0])) {
            dependent.run();
        }
    }
}
