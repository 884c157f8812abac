/*
 * Shared part of the JavaFX 1.x HBox and VBox stand-ins: a Group that places its content one after
 * another with its spacing, each child by its own bounds, left to right or top to bottom.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Node;

abstract class Box extends Group {
    public static int VCNT$ = -1;
    public static int VOFF$spacing;
    private final boolean horizontal;
    private float spacing;

    Box(boolean dummy, boolean horizontal) {
        super(dummy);
        this.horizontal = horizontal;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Group.VCNT$() + 1;
            VOFF$spacing = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$spacing(float spacing) {
        return this.spacing = spacing;
    }

    protected void draw(Graphics2D g) {
        place(g, true);
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        return place(g, false);
    }

    /** Puts each child's top-left corner at the running cursor, painting it if asked; returns the box covered. */
    private Rectangle2D place(Graphics2D g, boolean paint) {
        Sequence<? extends Node> nodes = loc$content().getAsSequence();
        double along = 0, across = 0;
        for (int i = 0; i < nodes.size(); i++) {
            Rectangle2D b = nodes.get(i).bounds(g);
            if (paint) {
                Graphics2D placed = (Graphics2D) g.create();
                placed.translate((horizontal ? along : 0) - b.getX(), (horizontal ? 0 : along) - b.getY());
                nodes.get(i).paint(placed);
                placed.dispose();
            }
            along += (horizontal ? b.getWidth() : b.getHeight()) + spacing;
            across = Math.max(across, horizontal ? b.getHeight() : b.getWidth());
        }
        along = Math.max(0, along - spacing);
        return horizontal ? new Rectangle2D.Double(0, 0, along, across) : new Rectangle2D.Double(0, 0, across, along);
    }
}
