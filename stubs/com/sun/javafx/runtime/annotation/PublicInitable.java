/* Stand-in for the JavaFX 1.x runtime's @PublicInitable marker, which the compiled script classes carry. */
package com.sun.javafx.runtime.annotation;

public @interface PublicInitable {
}
