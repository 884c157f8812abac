/* Stand-in for the JavaFX 1.x runtime's IntLocation: a location read as an int. */
package com.sun.javafx.runtime.location;

public interface IntLocation extends Location {
    int getAsInt();
}
