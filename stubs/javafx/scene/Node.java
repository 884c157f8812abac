/*
 * Stand-in for the JavaFX 1.x scene's Node: the slots all nodes share, keyboard focus, and drawing
 * with Java2D, shifted by layoutX + translateX and layoutY + translateY, at the node's opacity.
 */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

public abstract class Node extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$layoutX, VOFF$layoutY, VOFF$translateX, VOFF$translateY, VOFF$opacity, VOFF$effect,
            VOFF$onKeyPressed;
    /** The node that last called requestFocus(): key presses go to its onKeyPressed. */
    private static Node focused;
    private float layoutX, layoutY, translateX, translateY, opacity = 1;
    private Effect effect;
    private Function1<Void, KeyEvent> onKeyPressed;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 7;
            VOFF$layoutX = VCNT$ - 7;
            VOFF$layoutY = VCNT$ - 6;
            VOFF$translateX = VCNT$ - 5;
            VOFF$translateY = VCNT$ - 4;
            VOFF$opacity = VCNT$ - 3;
            VOFF$effect = VCNT$ - 2;
            VOFF$onKeyPressed = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$layoutX(float layoutX) {
        return this.layoutX = layoutX;
    }

    public float set$layoutY(float layoutY) {
        return this.layoutY = layoutY;
    }

    public float set$translateX(float translateX) {
        return this.translateX = translateX;
    }

    public float set$translateY(float translateY) {
        return this.translateY = translateY;
    }

    public float get$opacity() {
        return opacity;
    }

    public float set$opacity(float opacity) {
        return this.opacity = opacity;
    }

    public Effect set$effect(Effect effect) {
        return this.effect = effect;
    }

    public Function1<Void, KeyEvent> set$onKeyPressed(Function1<Void, KeyEvent> onKeyPressed) {
        return this.onKeyPressed = onKeyPressed;
    }

    public void requestFocus() {
        focused = this;
    }

    /** Sends a key press, as a KeyEvent with that code, to the onKeyPressed of the focused node. */
    public static void keyPressed(KeyCode code) {
        if (focused != null && focused.onKeyPressed != null) {
            KeyEvent event = new KeyEvent(true);
            event.set$code(code);
            focused.onKeyPressed.invoke(event);
        }
    }

    public void paint(Graphics2D g) {
        Graphics2D shifted = (Graphics2D) g.create();
        shifted.translate(layoutX + translateX, layoutY + translateY);
        shifted.setComposite(AlphaComposite.SrcOver.derive(opacity * ((AlphaComposite) g.getComposite()).getAlpha()));
        draw(shifted);
        shifted.dispose();
    }

    /** The box the node covers in its parent, shifted as paint shifts it. */
    public Rectangle2D bounds(Graphics2D g) {
        Rectangle2D b = localBounds(g);
        return new Rectangle2D.Double(b.getX() + layoutX + translateX, b.getY() + layoutY + translateY, b.getWidth(),
                b.getHeight());
    }

    /** A mouse click at that point of the window's device space, where paint last drew. */
    public void click(Point2D at) {
    }

    protected abstract void draw(Graphics2D g);

    protected abstract Rectangle2D localBounds(Graphics2D g);
}
