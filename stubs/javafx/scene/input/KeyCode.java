/* Stand-in for the JavaFX 1.x scene's KeyCode: the keys the game reacts to, each with its AWT key code. */
package javafx.scene.input;

public enum KeyCode {
    VK_UP(java.awt.event.KeyEvent.VK_UP),
    VK_DOWN(java.awt.event.KeyEvent.VK_DOWN),
    VK_LEFT(java.awt.event.KeyEvent.VK_LEFT),
    VK_RIGHT(java.awt.event.KeyEvent.VK_RIGHT),
    VK_SPACE(java.awt.event.KeyEvent.VK_SPACE),
    VK_P(java.awt.event.KeyEvent.VK_P),
    VK_N(java.awt.event.KeyEvent.VK_N),
    VK_S(java.awt.event.KeyEvent.VK_S),
    VK_Q(java.awt.event.KeyEvent.VK_Q);

    /** The AWT key code that the window turns into this constant. */
    public final int awt;

    KeyCode(int awt) {
        this.awt = awt;
    }
}
