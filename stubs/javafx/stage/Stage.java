/*
 * Stand-in for the JavaFX 1.x Stage: once complete, a Swing window of its title and size with the
 * icon from its first Image's URL, drawing its scene's content afresh at each paint. Key presses
 * go as KeyEvents to the focused node; clicks go to the buttons where they were drawn.
 */
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.net.URL;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Stage extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$title, VOFF$width, VOFF$height, VOFF$resizable, VOFF$style, VOFF$icons, VOFF$scene;
    /** The window of the stage last completed: the alerts open over it. */
    static JFrame frame;
    private String title = "";
    private float width, height;
    private boolean resizable = true;
    private StageStyle style = StageStyle.DECORATED;
    private final SequenceVariable<Image> icons = SequenceVariable.make(TypeInfo.<Image>getTypeInfo());
    private Scene scene;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 7;
            VOFF$title = VCNT$ - 7;
            VOFF$width = VCNT$ - 6;
            VOFF$height = VCNT$ - 5;
            VOFF$resizable = VCNT$ - 4;
            VOFF$style = VCNT$ - 3;
            VOFF$icons = VCNT$ - 2;
            VOFF$scene = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String set$title(String title) {
        return this.title = title;
    }

    public float set$width(float width) {
        return this.width = width;
    }

    public float set$height(float height) {
        return this.height = height;
    }

    public boolean set$resizable(boolean resizable) {
        return this.resizable = resizable;
    }

    public StageStyle set$style(StageStyle style) {
        return this.style = style;
    }

    public SequenceVariable<Image> loc$icons() {
        return icons;
    }

    public Scene set$scene(Scene scene) {
        return this.scene = scene;
    }

    /** Opens the window; call it on Swing's event thread. */
    public void complete$() {
        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(resizable);
        if (icons.getAsSequence().size() > 0) {
            try {
                frame.setIconImage(ImageIO.read(new URL(icons.getAsSequence().get(0).get$url())));
            } catch (IOException e) {
                // no icon then
            }
        }
        View view = new View();
        frame.setContentPane(view);
        frame.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent e) {
                view.requestFocusInWindow();
            }
        });
        frame.pack();
        frame.setVisible(true);
        view.requestFocusInWindow();
    }

    /** Closes the window, which ends the program. */
    public void close() {
        frame.dispose();
        System.exit(0);
    }

    /** The window's content: draws the scene, and hands key presses and clicks to it. */
    private class View extends JPanel {
        /** The device transform of the last paint, where the buttons noted their places. */
        private AffineTransform device = new AffineTransform();

        View() {
            setPreferredSize(new Dimension((int) width, (int) height));
            setFocusable(true);
            addKeyListener(new KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent e) {
                    for (KeyCode code : KeyCode.values()) {
                        if (code.awt == e.getKeyCode()) {
                            Node.keyPressed(code);
                        }
                    }
                    repaint();
                }
            });
            addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    Point2D at = device.transform(e.getPoint(), null);
                    Sequence<? extends Node> nodes = scene.loc$content().getAsSequence();
                    for (int i = 0; i < nodes.size(); i++) {
                        nodes.get(i).click(at);
                    }
                    repaint();
                }
            });
            new Timer(40, e -> repaint()).start();
        }

        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;
            device = g2.getTransform();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            Sequence<? extends Node> nodes = scene.loc$content().getAsSequence();
            for (int i = 0; i < nodes.size(); i++) {
                nodes.get(i).paint(g2);
            }
        }
    }
}
