/* Stand-in for the JavaFX 1.x scene's Scene: holds the nodes that the Stage stand-in's window draws. */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

public class Scene extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$content;
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }
}
