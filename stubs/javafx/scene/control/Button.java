/* Stand-in for the JavaFX 1.x scene's Button: a labelled box, drawn with Java2D, that runs its action when clicked. */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import javafx.scene.Node;

public class Button extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$width, VOFF$height, VOFF$text, VOFF$action;
    private float width, height;
    private String text = "";
    private Function0<Void> action;
    /** Where paint last drew the box, in the window's device space. */
    private Shape area;

    public Button(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 4;
            VOFF$width = VCNT$ - 4;
            VOFF$height = VCNT$ - 3;
            VOFF$text = VCNT$ - 2;
            VOFF$action = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$width(float width) {
        return this.width = width;
    }

    public float set$height(float height) {
        return this.height = height;
    }

    public String get$text() {
        return text;
    }

    public String set$text(String text) {
        return this.text = text;
    }

    public Function0<Void> get$action() {
        return action;
    }

    public Function0<Void> set$action(Function0<Void> action) {
        return this.action = action;
    }

    /**
     * Paints a fixed white rounded box with centred black text, in place of the control's skinned
     * look.
     */
    protected void draw(Graphics2D g) {
        Shape box = new RoundRectangle2D.Float(0, 0, width - 1, height - 1, 6, 6);
        area = g.getTransform().createTransformedShape(localBounds(g));
        g.setColor(java.awt.Color.WHITE);
        g.fill(box);
        g.setColor(java.awt.Color.GRAY);
        g.draw(box);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 12));
        FontMetrics metrics = g.getFontMetrics();
        g.drawString(text, (width - metrics.stringWidth(text)) / 2,
                (height - metrics.getAscent() - metrics.getDescent()) / 2 + metrics.getAscent());
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        return new Rectangle2D.Float(0, 0, width, height);
    }

    public void click(Point2D at) {
        if (area != null && area.contains(at)) {
            action.invoke();
        }
    }
}
