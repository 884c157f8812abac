/* Stand-in for the JavaFX 1.x scene's Group: draws its content in order; its bounds are their union. */
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class Group extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$content;
    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 1;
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

    protected void draw(Graphics2D g) {
        Sequence<? extends Node> nodes = content.getAsSequence();
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).paint(g);
        }
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        Sequence<? extends Node> nodes = content.getAsSequence();
        Rectangle2D union = new Rectangle2D.Double();
        for (int i = 0; i < nodes.size(); i++) {
            Rectangle2D b = nodes.get(i).bounds(g);
            union = i == 0 ? b : union.createUnion(b);
        }
        return union;
    }

    /**
     * Passes the click to every child in turn, whereas JavaFX delivers a mouse event to the
     * topmost node under the point only.
     */
    public void click(Point2D at) {
        Sequence<? extends Node> nodes = content.getAsSequence();
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).click(at);
        }
    }
}
