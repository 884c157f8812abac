/* Stand-in for the JavaFX 1.x runtime's Location: a value that others can follow. */
package com.sun.javafx.runtime.location;

public interface Location {
    /** The dependent runs after every change of this location's value. */
    void addDependent(Runnable dependent);

    void removeDependent(Runnable dependent);
}
