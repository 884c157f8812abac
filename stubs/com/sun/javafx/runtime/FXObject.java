/* Stand-in for the JavaFX 1.x runtime's FXObject: an object whose variables can be reached by slot number. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public interface FXObject {
    Location loc$(int varNum);
}
