/* Stand-in for the JavaFX 1.x scene's ProgressBar: a bar of its width, filled by its progress, drawn with Java2D. */
package javafx.scene.control;

import com.sun.javafx.runtime.location.FloatVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Node;

public class ProgressBar extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$width, VOFF$progress;
    /**
     * The height is fixed here, whereas the library's control takes its height from its skin.
     */
    private static final float HEIGHT = 16;
    private float width;
    private final FloatVariable progress = FloatVariable.make(0);

    public ProgressBar(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 2;
            VOFF$width = VCNT$ - 2;
            VOFF$progress = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$width(float width) {
        return this.width = width;
    }

    public float get$progress() {
        return progress.getAsFloat();
    }

    public FloatVariable loc$progress() {
        return progress;
    }

    protected void draw(Graphics2D g) {
        g.setColor(java.awt.Color.WHITE);
        g.fill(new Rectangle2D.Float(0, 0, width, HEIGHT));
        g.setColor(new java.awt.Color(0x3C78D8));
        g.fill(new Rectangle2D.Float(0, 0, width * progress.getAsFloat(), HEIGHT));
        g.setColor(java.awt.Color.GRAY);
        g.draw(new Rectangle2D.Float(0, 0, width - 1, HEIGHT - 1));
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        return new Rectangle2D.Float(0, 0, width, HEIGHT);
    }
}
