/* Stand-in for the JavaFX 1.x scene's Color: the named colours that the game uses, as AWT colours. */
package javafx.scene.paint;

import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * Only ten named opaque colours exist here, with no way to make others; the JavaFX Color class has
 * many more constants and factories such as rgb and web.
 */
public class Color extends Paint {
    private static final Color LIGHTGREY = new Color(0xD3D3D3);
    private static final Color BLACK = new Color(0x000000);
    private static final Color WHITE = new Color(0xFFFFFF);
    private static final Color CYAN = new Color(0x00FFFF);
    private static final Color BLUE = new Color(0x0000FF);
    private static final Color ORANGE = new Color(0xFFA500);
    private static final Color YELLOW = new Color(0xFFFF00);
    private static final Color GREEN = new Color(0x008000);
    private static final Color RED = new Color(0xFF0000);
    private static final Color PURPLE = new Color(0x800080);
    private static final ObjectVariable<Color> BLACK_LOCATION = ObjectVariable.make(BLACK);
    private static final ObjectVariable<Color> WHITE_LOCATION = ObjectVariable.make(WHITE);
    private final java.awt.Color awt;

    private Color(int rgb) {
        awt = new java.awt.Color(rgb);
    }

    public java.awt.Paint toAwt() {
        return awt;
    }

    public static Color get$LIGHTGREY() {
        return LIGHTGREY;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static ObjectVariable<Color> loc$BLACK() {
        return BLACK_LOCATION;
    }

    public static ObjectVariable<Color> loc$WHITE() {
        return WHITE_LOCATION;
    }

    public static Color get$CYAN() {
        return CYAN;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$ORANGE() {
        return ORANGE;
    }

    public static Color get$YELLOW() {
        return YELLOW;
    }

    public static Color get$GREEN() {
        return GREEN;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$PURPLE() {
        return PURPLE;
    }
}
