/*
 * Stand-in for the JavaFX 1.x runtime's script launcher, the host's part: loads the script class
 * named by the first argument and runs its javafx$run$ with the other arguments on Swing's event
 * thread, where the scene stand-in draws.
 */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.Method;
import javax.swing.SwingUtilities;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Method run = Class.forName(args[0]).getMethod("javafx$run$", Sequence.class);
        ObjectArraySequence<String> scriptArgs = new ObjectArraySequence<>(TypeInfo.String);
        for (int i = 1; i < args.length; i++) {
            scriptArgs.add(args[i]);
        }
        SwingUtilities.invokeAndWait(() -> {
            try {
                run.invoke(null, scriptArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
