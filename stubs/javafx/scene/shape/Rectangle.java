/* Stand-in for the JavaFX 1.x scene's Rectangle: a filled rectangle with rounded corners, drawn with Java2D. */
package javafx.scene.shape;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * Extends Node here, not Shape as in JavaFX, so it has no stroke and only fills its rounded
 * rectangle; its bounds are just x, y, width and height.
 */
public class Rectangle extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill, VOFF$arcWidth, VOFF$arcHeight;
    private float x, y, width, height, arcWidth, arcHeight;
    private Paint fill = Color.get$BLACK();

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 7;
            VOFF$x = VCNT$ - 7;
            VOFF$y = VCNT$ - 6;
            VOFF$width = VCNT$ - 5;
            VOFF$height = VCNT$ - 4;
            VOFF$fill = VCNT$ - 3;
            VOFF$arcWidth = VCNT$ - 2;
            VOFF$arcHeight = VCNT$ - 1;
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

    public float get$width() {
        return width;
    }

    public float set$width(float width) {
        return this.width = width;
    }

    public float get$height() {
        return height;
    }

    public float set$height(float height) {
        return this.height = height;
    }

    public Paint get$fill() {
        return fill;
    }

    public Paint set$fill(Paint fill) {
        return this.fill = fill;
    }

    public float set$arcWidth(float arcWidth) {
        return this.arcWidth = arcWidth;
    }

    public float set$arcHeight(float arcHeight) {
        return this.arcHeight = arcHeight;
    }

    protected void draw(Graphics2D g) {
        g.setPaint(fill.toAwt());
        g.fill(new RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight));
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        return new Rectangle2D.Float(x, y, width, height);
    }
}
