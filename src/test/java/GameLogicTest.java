/*
 * Unit tests of GameLogic's rules that reach into its package-visible fields. JUnit makes one
 * instance per test, so each test has a fresh game in NEW_GAME. play puts a chosen piece at a
 * chosen place in a running game with the timer stopped, and settle and fillRowBut mark cells as
 * taken with the Z tetromino. Cells are indexed row * 10 + column over 22 rows from the top,
 * invisible rows included.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on, with the piece and the settled cells set by hand and the timer
 * stopped, so that nothing falls on its own.
 */
class GameLogicTest {
    final GameLogic game = new GameLogic();
    /**
     * Any tetromino other than tetrominoes[0] marks a cell taken; the game only tells empty from
     * not empty.
     */
    final Tetromino settled = game.tetrominoes[TetrominoType.Z.ordinal()];

    /** A running game with the given piece, unturned, its (0, 0) at column and row. */
    void play(TetrominoType type, int column, int row) {
        // startGame brings in a random piece and starts the timer only the first time; later calls
        // do nothing, and the piece is replaced anyway.
        game.startGame();
        // Without stopping, ticks could move the piece while the test runs.
        game.timer.stop();
        game.tetromino = game.tetrominoes[type.ordinal()];
        game.tetrominoAngle = 0;
        game.tetrominoColumn = column;
        game.tetrominoRow = row;
    }

    void settle(int column, int row) {
        game.cells[row * 10 + column] = settled;
    }

    void fillRowBut(int row, int from, int to) {
        for (int column = 0; column < 10; column++) {
            if (column < from || column > to) {
                settle(column, row);
            }
        }
    }

    @Test
    void movesStopAtWallsAndSettledCells() {
        // The O covers its (0, 0), the cell to the right and the two below, so at column 0 a move
        // left would reach column -1.
        play(TetrominoType.O, 0, 10);
        game.moveLeft();
        assertEquals(0, game.tetrominoColumn);
        settle(3, 11);
        game.moveRight();
        assertEquals(1, game.tetrominoColumn);
        // This move would cover column 3 of row 11, taken above.
        game.moveRight();
        assertEquals(1, game.tetrominoColumn);
        play(TetrominoType.O, 8, 10);
        game.moveRight();
        assertEquals(8, game.tetrominoColumn);
        settle(9, 12);
        // Row 12 is taken under column 9, so the O lands in rows 10 and 11 and the next piece
        // comes in at row 2.
        game.moveDown();
        assertSame(game.tetrominoes[TetrominoType.O.ordinal()], game.cells[11 * 10 + 8]);
        assertEquals(2, game.tetrominoRow);
    }

    @Test
    void aTurnIsRefusedWhereItWouldOverlap() {
        play(TetrominoType.I, 0, 10);
        // Turning back to 0 at column 0 would put the I's leftmost cell at column -1, so the turn
        // is refused.
        game.tetrominoAngle = 90;
        game.rotateTetromino();
        assertEquals(90, game.tetrominoAngle);
        game.tetrominoColumn = 5;
        settle(7, 10);
        game.rotateTetromino();
        assertEquals(90, game.tetrominoAngle);
        game.cells[10 * 10 + 7] = game.tetrominoes[0];
        game.rotateTetromino();
        assertEquals(0, game.tetrominoAngle);
    }

    @Test
    void fullRowsVanishAndTheRowsAboveMoveDown() {
        play(TetrominoType.O, 0, 2);
        fillRowBut(21, 0, 1);
        fillRowBut(20, 0, 1);
        // The O fills columns 0 and 1 of rows 20 and 21 on the floor, both rows clear, and the
        // cell from row 19 moves down two rows to 21, the only settled cell left.
        settle(5, 19);
        game.dropTetromino();
        for (int i = 0; i < 220; i++) {
            assertSame(i == 21 * 10 + 5 ? settled : game.tetrominoes[0], game.cells[i]);
        }
        assertEquals(2, game.loc$lines().getAsInt());
    }

    @Test
    void scoreGrowsWithRowsAndLevelAndTheLevelRisesEveryTenLines() {
        game.loc$lines().set(9);
        // Lines start at 9, so one row reaches 10: 40 * 1 points, level 1 + 10 / 10 = 2 and a
        // delay of 1000 - 100 = 900 ms.
        play(TetrominoType.I, 4, 2);
        fillRowBut(21, 3, 6);
        game.dropTetromino();
        assertEquals(10, game.loc$lines().getAsInt());
        assertEquals(40, game.loc$score().getAsInt());
        assertEquals(2, game.loc$level().getAsInt());
        assertEquals(900, game.timer.getDelay());
        play(TetrominoType.O, 0, 2);
        fillRowBut(21, 0, 1);
        fillRowBut(20, 0, 1);
        game.dropTetromino();
        assertEquals(12, game.loc$lines().getAsInt());
        // Two rows at level 2 give 100 * 2; 12 lines still make level 2.
        assertEquals(40 + 100 * 2, game.loc$score().getAsInt());
        assertEquals(2, game.loc$level().getAsInt());
    }

    @Test
    void theGameEndsWhenANewPieceHasNoRoomAndThenNothingMoves() {
        play(TetrominoType.O, 0, 2);
        // The next piece comes in with its (0, 0) at column 4, row 2, now taken, so it has no
        // room.
        settle(4, 2);
        game.dropTetromino();
        assertEquals(GameState.GAME_OVER, game.get$state());
        assertNull(game.tetromino);
        assertFalse(game.timer.isRunning());
        // Every action is ignored after GAME_OVER, startGame included, since it only leaves
        // NEW_GAME.
        game.moveLeft();
        game.moveDown();
        game.rotateTetromino();
        game.dropTetromino();
        game.togglePause();
        game.startGame();
        assertEquals(GameState.GAME_OVER, game.get$state());
    }

    @Test
    void movesAreIgnoredWhilePausedOrNew() {
        // A new game has no piece, so these calls must return before touching it.
        game.moveLeft();
        game.dropTetromino();
        game.togglePause();
        assertEquals(GameState.NEW_GAME, game.get$state());
        play(TetrominoType.T, 5, 10);
        game.togglePause();
        assertEquals(GameState.PAUSED, game.get$state());
        game.moveLeft();
        game.moveRight();
        game.moveDown();
        game.rotateTetromino();
        game.dropTetromino();
        // pauseGame and startGame do nothing while PAUSED.
        game.pauseGame();
        game.startGame();
        assertEquals(GameState.PAUSED, game.get$state());
        assertEquals(5, game.tetrominoColumn);
        assertEquals(10, game.tetrominoRow);
        assertEquals(0, game.tetrominoAngle);
        game.togglePause();
        assertEquals(GameState.RUNNING, game.get$state());
        assertTrue(game.timer.isRunning());
        // Stops the timer the resume started, so it cannot tick after the test.
        game.timer.stop();
    }

    @Test
    void newGameBringsAnyStateBackToTheStart() {
        play(TetrominoType.I, 4, 2);
        fillRowBut(21, 3, 6);
        game.loc$lines().set(29);
        // 30 lines make level 4 and a 700 ms delay before newGame is called from PAUSED.
        game.dropTetromino();
        game.togglePause();
        game.newGame();
        assertEquals(GameState.NEW_GAME, game.get$state());
        assertEquals(0, game.loc$lines().getAsInt());
        assertEquals(0, game.loc$score().getAsInt());
        assertEquals(1, game.loc$level().getAsInt());
        assertEquals(1000, game.timer.getDelay());
        assertFalse(game.timer.isRunning());
        for (int i = 0; i < 220; i++) {
            assertEquals(TetrominoType.NONE, game.loc$field().getAsSequence().get(i).get$type());
        }
        int previewed = 0;
        for (int i = 0; i < 25; i++) {
            previewed += game.loc$preview().getAsSequence().get(i) == game.nextTetromino ? 1 : 0;
        }
        // Each body has four points, so the next piece fills four of the 25 preview cells.
        assertEquals(4, previewed);
    }
}
