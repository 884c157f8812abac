/* Stand-in for the JavaFX 1.x runtime's PseudoVariables: a script's __FILE__ and __DIR__ URLs. */
package com.sun.javafx.runtime;

import java.net.URL;

public class PseudoVariables {

    /** The URL of the script's class file, or null where it has none. */
    public static String get__FILE__(Class<?> script) {
        URL url = script.getResource(script.getSimpleName() + ".class");
        return url == null ? null : url.toString();
    }

    /** The URL of the folder holding that file, ending in '/'. */
    public static String get__DIR__(String file) {
        return file == null ? null : file.substring(0, file.lastIndexOf('/') + 1);
    }
}
