/* Stand-in for the JavaFX 1.x scene's CustomNode: shows the node that its create() returns, made once at complete$. */
package javafx.scene;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class CustomNode extends Node {
    private Node node;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    protected abstract Node create();

    /** Runs once every slot is filled, so create() sees the subclass's slots. */
    public void complete$() {
        node = create();
    }

    /** The node that create() returned. */
    public Node getNode() {
        return node;
    }

    protected void draw(Graphics2D g) {
        node.paint(g);
    }

    protected Rectangle2D localBounds(Graphics2D g) {
        return node.bounds(g);
    }

    public void click(Point2D at) {
        node.click(at);
    }
}
