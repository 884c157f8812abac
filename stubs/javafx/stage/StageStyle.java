/* Stand-in for the JavaFX 1.x StageStyle: the one window style the game asks for. */
package javafx.stage;

public enum StageStyle {
    DECORATED
}
