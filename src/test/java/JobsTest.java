/*
 * Drives the whole program as a user does: Main.javafx$run$ opens the window once for the class,
 * and N resets the shared game before each test. Actions go through Main.handleKeyEvent, through
 * java.awt.Robot for real keys and clicks, or through the game's fields set by hand followed by
 * showField. Results are read from the game and from the node groups Main exposes, with cells()
 * turning the field's rectangles back into visible columns and rows. onEdt runs each step on the
 * event thread and passes failures back, and the waits poll from outside it so dialogs and real
 * input can happen in between.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.ProgressBar;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job, as a user does it: the window opened by Main.javafx$run$ as the launcher runs it,
 * keys through Main.handleKeyEvent, results read from the game and from what the nodes hold. All on
 * Swing's event thread, so that the game's timer cannot interleave.
 */
class JobsTest {
    /**
     * Shared by all tests; the N before each one resets it.
     */
    static GameLogic game;

    @BeforeAll
    static void start() throws Exception {
        // The window stays open for every test of the class.
        onEdt(() -> Main.javafx$run$(null));
        game = Main.get$game();
    }

    @BeforeEach
    void newGame() throws Exception {
        onEdt(() -> press(KeyCode.VK_N));
    }

    @Test
    void startOpensTheWindowAndKeysWorkWithoutAClick() throws Exception {
        JFrame frame = onEdt(JobsTest::frame);
        onEdt(() -> {
            assertFalse(frame.getTitle().isEmpty());
            assertFalse(frame.isResizable());
            assertFalse(frame.isUndecorated());
            assertFalse(frame.getIconImages().isEmpty());
            // 510 and 640 are STAGE_WIDTH and STAGE_HEIGHT: 2 * 20 + 20 + (10 + 5) * 30 and 2 * 20
            // + 20 * 30.
            assertEquals(510, frame.getContentPane().getWidth());
            assertEquals(640, frame.getContentPane().getHeight());
            BufferedImage shot = new BufferedImage(510, 640, BufferedImage.TYPE_INT_RGB);
            // Painting into an image gives the pixel colours without a screen capture.
            frame.getContentPane().paint(shot.createGraphics());
            assertEquals(0xD3D3D3, shot.getRGB(5, 5) & 0xFFFFFF);
            assertEquals(0x000000, shot.getRGB(100, 600) & 0xFFFFFF);
            assertEquals(0x000000, shot.getRGB(345, 180) & 0xFFFFFF);
            assertEquals("Next Tetromino:", text(Main.get$preview().getNode(), 0));
            assertEquals(List.of("Lines:", "0", "Score:", "0", "Level:", "1"), scoreTexts());
            assertEquals("Help", Main.get$helpButton().get$text());
            assertFalse(Main.get$info().get$content().isEmpty());
        });
        // A real key rather than handleKeyEvent shows that the window takes keys without being
        // clicked first.
        typeAndWait(KeyCode.VK_S, () -> game.get$state() == GameState.RUNNING);
    }

    @Test
    void sStartsAGameAndThePieceFallsOneRowPerTick() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            List<Point> piece = cells();
            assertFalse(piece.isEmpty());
            assertTrue(piece.stream().allMatch(cell -> cell.y <= 2));
            assertTrue(game.timer.isRunning());
            // Calls the timer's listeners directly as one tick instead of waiting a second; the
            // game's listener ignores its event.
            for (ActionListener tick : game.timer.getActionListeners()) {
                tick.actionPerformed(null);
            }
            assertTrue(cells().containsAll(shifted(piece, 0, 1)));
            // The piece came in at row 2 and one tick moved it to 3.
            assertEquals(3, game.tetrominoRow);
        });
    }

    @Test
    void leftAndRightMoveOneColumnUpToTheWalls() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            // Lowered by hand and republished, so the piece lies away from the top rows.
            game.tetrominoRow = 5;
            game.showField();
            List<Point> piece = cells();
            press(KeyCode.VK_LEFT);
            assertEquals(shifted(piece, -1, 0), cells());
            press(KeyCode.VK_RIGHT);
            press(KeyCode.VK_RIGHT);
            assertEquals(shifted(piece, 1, 0), cells());
            for (int i = 0; i < 10; i++) {
                press(KeyCode.VK_LEFT);
            }
            // Ten moves are more than the field is wide, so the piece ends against the left wall
            // with its leftmost cell at column 0; the right moves likewise end at column 9.
            assertEquals(shifted(piece, -piece.stream().mapToInt(cell -> cell.x).min().getAsInt(), 0), cells());
            for (int i = 0; i < 10; i++) {
                press(KeyCode.VK_RIGHT);
            }
            assertEquals(shifted(piece, 9 - piece.stream().mapToInt(cell -> cell.x).max().getAsInt(), 0), cells());
        });
    }

    @Test
    void upRotatesThePiece() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            game.tetromino = game.tetrominoes[TetrominoType.T.ordinal()];
            game.tetrominoAngle = 0;
            game.tetrominoRow = 5;
            // showField republishes after the fields were set by hand; without it field would
            // still hold the old piece.
            game.showField();
            press(KeyCode.VK_UP);
            assertEquals(90, game.tetrominoAngle);
            // (x, y) turns to (y, -x) around column 4, row 5 (visible row 3): the T points left
            assertEquals(List.of(new Point(4, 2), new Point(3, 3), new Point(4, 3), new Point(4, 4)), cells());
        });
    }

    @Test
    void downMovesOneRowAndAPieceThatCannotGoLowerLands() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            List<Point> piece = cells();
            press(KeyCode.VK_DOWN);
            assertTrue(cells().containsAll(shifted(piece, 0, 1)));
            Tetromino next = game.nextTetromino;
            // Presses until the piece lands and the next one comes in at row 2; 30 presses are
            // more than the 22 rows.
            for (int i = 0; i < 30 && game.tetrominoRow > 2; i++) {
                press(KeyCode.VK_DOWN);
            }
            assertLandedAndNext(next);
        });
    }

    @Test
    void spaceDropsThePieceAndLandsIt() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            Tetromino next = game.nextTetromino;
            press(KeyCode.VK_SPACE);
            assertLandedAndNext(next);
        });
    }

    /** The piece lies on the floor, and the previewed one has come in at the top. */
    static void assertLandedAndNext(Tetromino next) {
        // Below visible row 10 only the four cells of the landed piece can be, and the lowest lies
        // on row 19, the bottom.
        assertEquals(4, cells().stream().filter(cell -> cell.y > 10).count());
        assertEquals(19, cells().stream().mapToInt(cell -> cell.y).max().getAsInt());
        assertTrue(cells().stream().anyMatch(cell -> cell.y <= 2));
        assertSame(next, game.tetromino);
        assertEquals(2, game.tetrominoRow);
    }

    @Test
    void landingClearsFullRowsAndRaisesLinesScoreAndLevel() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            Tetromino next = game.nextTetromino;
            Tetromino settled = game.tetrominoes[TetrominoType.O.ordinal()];
            for (int column = 0; column < 10; column++) {
                if (column < 3 || column > 6) {
                    game.cells[21 * 10 + column] = settled;
                }
            }
            // One more cell, at row 20, shows the rows above moving down after the clear.
            game.cells[20 * 10] = settled;
            game.tetromino = game.tetrominoes[TetrominoType.I.ordinal()];
            game.tetrominoAngle = 0;
            // 9 lines plus the one cleared make 10: 40 points and level 2.
            game.loc$lines().set(9);
            press(KeyCode.VK_SPACE);
            assertEquals(List.of("Lines:", "10", "Score:", "40", "Level:", "2"), scoreTexts());
            assertEquals(0.2f, progressBar().get$progress(), 1e-6);
            // The cell from row 20 now lies on the bottom visible row, 19 * 30 = 570 pixels down.
            assertTrue(rectangles(Main.get$field().getNode()).stream().anyMatch(cell -> cell.get$x() == 0 && cell.get$y() == 570));
            assertSame(next, game.tetromino);
            // As in cells(), the group's first rectangle is not counted; the other four are the
            // next piece.
            assertEquals(4, rectangles(content(Main.get$preview().getNode()).get(1)).size() - 1);
            assertTrue(contains(game.loc$preview().getAsSequence(), game.nextTetromino));
        });
    }

    @Test
    void pPausesAndResumes() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            press(KeyCode.VK_P);
            assertEquals(GameState.PAUSED, game.get$state());
            // The status text is the last node of the field group.
            assertEquals("PAUSED", status().get$content());
            assertEquals(1.0f, status().get$opacity());
            assertFalse(game.timer.isRunning());
            List<Point> piece = cells();
            press(KeyCode.VK_LEFT);
            press(KeyCode.VK_DOWN);
            assertEquals(piece, cells());
            press(KeyCode.VK_P);
            assertEquals(GameState.RUNNING, game.get$state());
            assertEquals(0.0f, status().get$opacity());
            assertTrue(game.timer.isRunning());
        });
    }

    @Test
    void aNewPieceWithoutRoomEndsTheGame() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            // Column 4, row 2 is where the next piece's (0, 0) comes in.
            game.cells[2 * 10 + 4] = game.tetrominoes[TetrominoType.O.ordinal()];
            press(KeyCode.VK_SPACE);
            assertEquals(GameState.GAME_OVER, game.get$state());
            assertEquals("GAME OVER", status().get$content());
            assertEquals(1.0f, status().get$opacity());
            assertFalse(game.timer.isRunning());
        });
    }

    @Test
    void nStartsOver() throws Exception {
        onEdt(() -> {
            press(KeyCode.VK_S);
            press(KeyCode.VK_SPACE);
            game.loc$lines().set(12);
            game.loc$score().set(500);
            press(KeyCode.VK_N);
            assertEquals(GameState.NEW_GAME, game.get$state());
            // No piece and an empty field, so no cell is drawn.
            assertEquals(List.of(), cells());
            assertEquals(List.of("Lines:", "0", "Score:", "0", "Level:", "1"), scoreTexts());
            assertFalse(game.timer.isRunning());
            press(KeyCode.VK_S);
            assertEquals(GameState.RUNNING, game.get$state());
        });
    }

    @Test
    void helpPausesAndShowsTheKeysThenTheKeysWorkAgain() throws Exception {
        onEdt(() -> press(KeyCode.VK_S));
        // invokeLater, because a modal dialog opened on the event thread holds the call that
        // opened it until it closes, and invokeAndWait would not return.
        SwingUtilities.invokeLater(() -> Main.get$helpButton().get$action().invoke());
        JOptionPane pane = dialog();
        onEdt(() -> {
            assertEquals(GameState.PAUSED, game.get$state());
            assertEquals(game.getHelp(), pane.getMessage());
            for (String key : List.of("S:", "Left", "Right", "Up:", "Down:", "Space:", "P:", "N:", "Q:")) {
                assertTrue(game.getHelp().contains(key), key);
            }
        });
        click(pane, "OK");
        // A real key after the click shows that the window has the keys again.
        typeAndWait(KeyCode.VK_P, () -> game.get$state() == GameState.RUNNING);
    }

    @Test
    void qAsksBeforeQuittingAndNoGoesOn() throws Exception {
        onEdt(() -> press(KeyCode.VK_S));
        // invokeLater for the same reason as with the help button: the question is a modal dialog.
        SwingUtilities.invokeLater(() -> press(KeyCode.VK_Q));
        JOptionPane pane = dialog();
        assertEquals("Do you really want to quit the game?", onEdt(pane::getMessage));
        click(pane, "No");
        onEdt(() -> {
            assertTrue(frame().isDisplayable());
            assertEquals(GameState.RUNNING, game.get$state());
        });
    }

    static void press(KeyCode code) {
        // Only the code is set; handleKeyEvent runs on the caller's thread, so tests call press on
        // the event thread.
        KeyEvent event = new KeyEvent(true);
        event.set$code(code);
        Main.handleKeyEvent(event);
    }

    /** Types the key on the keyboard, as a user does, and waits until the game shows it. */
    static void typeAndWait(KeyCode code, Callable<Boolean> done) throws Exception {
        // Robot sends system-level events to whichever window has the focus.
        Robot robot = new Robot();
        robot.keyPress(code.awt);
        robot.keyRelease(code.awt);
        waitFor(done);
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 checks 50 ms apart, about 5 seconds; each check runs on the event thread and
        // sees the game between events.
        for (int i = 0; i < 100 && !onEdt(done); i++) {
            Thread.sleep(50);
        }
        // Checked once more so a timeout fails here.
        assertTrue(onEdt(done));
    }

    static JFrame frame() {
        for (Frame frame : Frame.getFrames()) {
            // Frame.getFrames lists disposed frames too; only a displayable one is the open
            // window.
            if (frame instanceof JFrame && frame.isDisplayable()) {
                return (JFrame) frame;
            }
        }
        throw new AssertionError("no window");
    }

    /** Waits for the modal dialog that the program opened. */
    static JOptionPane dialog() throws Exception {
        for (int i = 0; i < 100; i++) {
            JOptionPane pane = onEdt(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        // The dialog's content pane holds the option pane as its first component.
                        return (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    }
                }
                return null;
            });
            if (pane != null) {
                return pane;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /** Clicks the button with the mouse, as a user does. */
    static void click(Container container, String button) throws Exception {
        Point at = onEdt(() -> {
            AbstractButton found = button(container, button);
            // Where no window manager runs, Java may keep the dialog at (0, 0) while X shows it centred:
            // centre it again, as Swing placed it, and take the place from the window.
            Window window = SwingUtilities.getWindowAncestor(found);
            // Keeps the owner-relative place Swing gave the dialog, so the screen point computed
            // below is where X shows the button.
            window.setLocationRelativeTo(window.getOwner());
            Point center = SwingUtilities.convertPoint(found, found.getWidth() / 2, found.getHeight() / 2, window);
            return new Point(window.getX() + center.x, window.getY() + center.y);
        });
        Robot robot = new Robot();
        robot.mouseMove(at.x, at.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // The click has worked once the dialog is gone.
        waitFor(() -> !container.isShowing());
    }

    static AbstractButton button(Container container, String text) {
        for (Component component : container.getComponents()) {
            // Depth-first search by button text; null when nothing matches.
            AbstractButton found = component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())
                    ? (AbstractButton) component : component instanceof Container ? button((Container) component, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Sequence<? extends Node> content(Node group) {
        return ((Group) group).loc$content().getAsSequence();
    }

    static List<Rectangle> rectangles(Node group) {
        List<Rectangle> rectangles = new ArrayList<>();
        // content(group) is read again for each step, so the loop always sees the group's current
        // nodes.
        for (int i = 0; i < content(group).size(); i++) {
            if (content(group).get(i) instanceof Rectangle) {
                rectangles.add((Rectangle) content(group).get(i));
            }
        }
        return rectangles;
    }

    /** The cells of the field that show a piece, as visible column and row, in drawing order. */
    static List<Point> cells() {
        List<Rectangle> squares = rectangles(Main.get$field().getNode());
        // The first rectangle is skipped and the rest divided by the 30-pixel SQUARE_SIZE; the
        // order follows drawing, so lists compare equal only in the same order, which shifted
        // keeps.
        return squares.subList(1, squares.size()).stream()
                .map(square -> new Point((int) square.get$x() / 30, (int) square.get$y() / 30)).toList();
    }

    static List<Point> shifted(List<Point> cells, int columns, int rows) {
        return cells.stream().map(cell -> new Point(cell.x + columns, cell.y + rows)).toList();
    }

    static Text status() {
        Sequence<? extends Node> nodes = content(Main.get$field().getNode());
        // The status text is taken as the group's last node.
        return (Text) nodes.get(nodes.size() - 1);
    }

    static String text(Node group, int index) {
        return ((Text) content(group).get(index)).get$content();
    }

    static List<String> scoreTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // The first six nodes of the score group are the label and value texts.
            texts.add(text(Main.get$score().getNode(), i));
        }
        return texts;
    }

    static ProgressBar progressBar() {
        // The progress bar follows the six texts, at index 6.
        return (ProgressBar) content(Main.get$score().getNode()).get(6);
    }

    static boolean contains(Sequence<?> sequence, Object element) {
        for (int i = 0; i < sequence.size(); i++) {
            // Compared by identity, as the game compares its shared tetromino instances.
            if (sequence.get(i) == element) {
                return true;
            }
        }
        return false;
    }

    static void onEdt(Runnable action) throws Exception {
        onEdt(() -> {
            // Wrapped so both forms share one path and one way of failing.
            action.run();
            return null;
        });
    }

    static <T> T onEdt(Callable<T> action) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Must not be called from the event thread, where invokeAndWait refuses to run. Every
        // Throwable is caught inside, so an assertion that fails on the event thread reaches the
        // test as itself and not wrapped in an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(action.call());
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        // Errors, such as failed assertions, are thrown again as they are; other failures as
        // exceptions.
        if (failure.get() instanceof Error) {
            throw (Error) failure.get();
        } else if (failure.get() != null) {
            throw (Exception) failure.get();
        }
        return result.get();
    }
}
