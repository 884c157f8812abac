/*
 * Stand-in for the JavaFX 1.x scene's Text: its content drawn with Java2D at x and baseline y, in a
 * plain SansSerif font of its Font's size (12 without one), in its fill (black without one).
 */
package javafx.scene.text;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * Extends Node here, not Shape as in JavaFX, so it has no stroke and is only filled.
 */
public class Text extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$x, VOFF$y, VOFF$font, VOFF$fill, VOFF$content;
    private float x, y;
    private Font font;
    private Paint fill = Color.get$BLACK();
    private final ObjectVariable<String> content = ObjectVariable.make("");

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 5;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$font = VCNT$ - 3;
            VOFF$fill = VCNT$ - 2;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$x() {
        return x;
    }

    public float set$x(float x) {
        return this.x = x;
    }

    public float get$y() {
        return y;
    }

    public float set$y(float y) {
        return this.y = y;
    }

    public Font set$font(Font font) {
        return this.font = font;
    }

    public Paint get$fill() {
        return fill;
    }

    public Paint set$fill(Paint fill) {
        return this.fill = fill;
    }

    public String get$content() {
        return content.get();
    }

    public String set$content(String content) {
        return this.content.set(content);
    }

    public ObjectVariable<String> loc$content() {
        return content;
    }

    private java.awt.Font awtFont() {
        float size = font == null ? 12 : font.get$size();
        // Only the size is used; a JavaFX font also has a name and style.
        return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(size);
    }

    protected void draw(Graphics2D g) {
        g.setFont(awtFont());
        g.setPaint(fill.toAwt());
        // drawString keeps all content on one line, where JavaFX Text breaks it at each newline.
        g.drawString(content.get(), x, y);
    }

    /** From the baseline less the font's ascent, down to its descent. */
    protected Rectangle2D localBounds(Graphics2D g) {
        FontMetrics metrics = g.getFontMetrics(awtFont());
        return new Rectangle2D.Float(x, y - metrics.getAscent(), metrics.stringWidth(content.get()),
                metrics.getAscent() + metrics.getDescent());
    }
}
