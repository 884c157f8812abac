/* Stand-in for the JavaFX 1.x Alert: modal Swing dialogs over the Stage stand-in's window. */
package javafx.stage;

import javax.swing.JOptionPane;

public class Alert {
    /** A yes/no question; true on yes. */
    public static boolean question(String text) {
        int answer = JOptionPane.showConfirmDialog(Stage.frame, text, "Question", JOptionPane.YES_NO_OPTION);
        refocus();
        return answer == JOptionPane.YES_OPTION;
    }

    public static void inform(String title, String text) {
        JOptionPane.showMessageDialog(Stage.frame, text, title, JOptionPane.INFORMATION_MESSAGE);
        refocus();
    }

    /** Gives the keyboard back to the window, which gets no activation where no window manager runs. */
    private static void refocus() {
        Stage.frame.getContentPane().requestFocus();
    }
}
