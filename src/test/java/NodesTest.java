/*
 * Checks the nodes that FieldNode draws for a GameLogic. The constructor builds the node through
 * the object-literal steps: addTriggers$, then every slot either set or defaulted, then complete$.
 * Each test changes the game and reads the root Group's children through content(). The first
 * child is the board background, each following Rectangle is one drawn cell, and the last child is
 * the status Text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.List;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

/** What FieldNode draws for a game's values, built as Main builds it. */
class NodesTest {
    /**
     * The node reads this game through its game slot, and the tests change cells and state here,
     * then check what the node draws.
     */
    final GameLogic game = new GameLogic();
    final FieldNode field = new FieldNode(true);

    /**
     * Only the game slot gets a value; every other slot takes its default, and complete$ runs
     * after all slots are visited.
     */
    NodesTest() {
        field.addTriggers$();
        for (int slot = 0; slot < field.count$(); slot++) {
            if (slot == FieldNode.VOFF$game) {
                field.set$game(game);
            } else {
                field.applyDefaults$(slot);
            }
        }
        field.complete$();
    }

    /**
     * Read afresh on each call, since the group's children change with the game.
     */
    Sequence<? extends Node> content() {
        return ((Group) field.getNode()).loc$content().getAsSequence();
    }

    @Test
    void eachVisibleFilledCellIsASquareWhereItsIndexSays() {
        Tetromino z = game.tetrominoes[TetrominoType.Z.ordinal()];
        Tetromino i = game.tetrominoes[TetrominoType.I.ordinal()];
        // Cells are indexed row * 10 + column, so these are row 1 column 5, row 2 column 0 and row
        // 21 column 9.
        game.cells[1 * 10 + 5] = z;
        game.cells[2 * 10 + 0] = z;
        game.cells[21 * 10 + 9] = i;
        game.showField();
        // Background, two squares and the status Text: row 2 is drawn at y 0, so the cell in row 1
        // gets no square.
        assertEquals(4, content().size());
        Rectangle background = (Rectangle) content().get(0);
        // Ten columns and twenty drawn rows of 30-pixel squares: 10 * 30 = 300 wide and 20 * 30 =
        // 600 high.
        assertEquals(List.of(300.0f, 600.0f), List.of(background.get$width(), background.get$height()));
        Rectangle top = (Rectangle) content().get(1);
        Rectangle bottom = (Rectangle) content().get(2);
        assertEquals(List.of(0.0f, 0.0f, 30.0f), List.of(top.get$x(), top.get$y(), top.get$width()));
        assertEquals(z.get$color(), top.get$fill());
        // Row 21 column 9 lands at x = 9 * 30 = 270 and y = (21 - 2) * 30 = 570.
        assertEquals(List.of(270.0f, 570.0f, 30.0f), List.of(bottom.get$x(), bottom.get$y(), bottom.get$height()));
        assertEquals(i.get$color(), bottom.get$fill());
        game.cells[2 * 10 + 0] = i;
        // A cell holding tetrominoes[0] is expected to draw nothing, so one square remains, in I's
        // color.
        game.cells[21 * 10 + 9] = game.tetrominoes[0];
        game.showField();
        assertEquals(3, content().size());
        assertEquals(i.get$color(), ((Rectangle) content().get(1)).get$fill());
    }

    /**
     * The status Text is always present, and empty text at opacity 0 stands for no status.
     */
    @Test
    void theStatusShowsOnlyWhenTheGameIsOverOrPaused() {
        assertStatus("", 0.0f);
        game.startGame();
        assertStatus("", 0.0f);
        game.togglePause();
        assertStatus("PAUSED", 1.0f);
        // The x differs per text: 60 for PAUSED here and 15 for GAME OVER below.
        assertEquals(60.0f, status().get$x());
        game.togglePause();
        assertStatus("", 0.0f);
        // Game over is forced by setting the state location directly, and newGame below must clear
        // the status again.
        game.loc$state().set(GameState.GAME_OVER);
        assertStatus("GAME OVER", 1.0f);
        assertEquals(15.0f, status().get$x());
        game.newGame();
        assertStatus("", 0.0f);
    }

    /**
     * Taken from the end, since the number of cell squares before it varies.
     */
    Text status() {
        return (Text) content().get(content().size() - 1);
    }

    void assertStatus(String text, float opacity) {
        assertEquals(text, status().get$content());
        assertEquals(opacity, status().get$opacity());
    }
}
