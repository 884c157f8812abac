/*
 * Keeps the rules and state of a falling-block game and publishes them as bindable variables.
 * field holds 220 cells (22 rows of 10, the top two above the visible area) with the falling piece
 * drawn over the settled ones, preview holds a 5 by 5 grid with the next piece, and lines, score,
 * level and state follow play. The player's actions and the Swing timer call the move methods,
 * which do nothing unless state is RUNNING, test the move with fits and republish through
 * showField. Landing goes through land, which clears rows and scores, and then
 * bringInNextTetromino, which brings in the previewed piece, previews another or ends the game.
 */
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Arrays;

import javafx.geometry.Point2D;
import javafx.scene.paint.Color;

import javax.swing.Timer;

/**
 * The rules of the game: the field of settled cells with the falling tetromino, the preview of
 * the next one, lines, score, level and state. FieldNode, PreviewNode and ScoreNode bind to its
 * variables; Main calls its actions.
 */
@Public
public class GameLogic extends FXBase implements FXObject {

    /**
     * Side of one cell in pixels; STAGE_WIDTH and STAGE_HEIGHT scale with it.
     */
    @Public @Def @SourceName("SQUARE_SIZE") public final IntVariable loc$SQUARE_SIZE = IntVariable.make(30);
    @Public @Def @SourceName("FIELD_COLUMNS") public final IntVariable loc$FIELD_COLUMNS = IntVariable.make(10);
    /**
     * Rows above the visible field: a new piece comes in at row FIELD_INVISIBLE_ROWS, so body
     * points above its (0, 0) fall into them. cells holds them, giving 10 * (2 + 20) = 220
     * entries.
     */
    @Public @Def @SourceName("FIELD_INVISIBLE_ROWS") public final IntVariable loc$FIELD_INVISIBLE_ROWS = IntVariable.make(2);
    /**
     * The black field covers exactly the visible cells: all columns and the rows below the
     * invisible ones.
     */
    @Public @Def @SourceName("FIELD_LAYOUT_COLUMNS") public final IntVariable loc$FIELD_LAYOUT_COLUMNS = IntVariable.make(loc$FIELD_COLUMNS.getAsInt());
    /**
     * Visible rows only; with the invisible ones the field has 22 rows, indexed 0 to 21 from the
     * top.
     */
    @Public @Def @SourceName("FIELD_LAYOUT_ROWS") public final IntVariable loc$FIELD_LAYOUT_ROWS = IntVariable.make(20);
    /**
     * Five by five cells around the centre hold every tetromino in every rotation.
     */
    @Public @Def @SourceName("PREVIEW_COLUMNS") public final IntVariable loc$PREVIEW_COLUMNS = IntVariable.make(5);
    /**
     * The preview centre is column 5 / 2 = 2, row 5 / 2 = 2.
     */
    @Public @Def @SourceName("PREVIEW_ROWS") public final IntVariable loc$PREVIEW_ROWS = IntVariable.make(5);

    /**
     * Margins and gaps in pixels used for the layout sizes below.
     */
    @Public @Def @SourceName("LAYOUT_OFFSET") public final float $LAYOUT_OFFSET = 20.0f;
    @Public @Def @SourceName("HSPACING_CONTENT") public final float $HSPACING_CONTENT = 20.0f;
    @Public @Def @SourceName("VSPACING_GROUP") public final float $VSPACING_GROUP = 20.0f;
    @Public @Def @SourceName("VSPACING_CONTENT") public final float $VSPACING_CONTENT = 5.0f;
    /**
     * The stage holds the field and the preview column side by side, with LAYOUT_OFFSET around.
     */
    @Public @Def @SourceName("STAGE_WIDTH") public final float $STAGE_WIDTH = 2 * $LAYOUT_OFFSET + $HSPACING_CONTENT
            + (loc$FIELD_LAYOUT_COLUMNS.getAsInt() + loc$PREVIEW_COLUMNS.getAsInt()) * loc$SQUARE_SIZE.getAsInt();
    /**
     * 2 * 20 + 20 * 30 = 640; the width above is 2 * 20 + 20 + (10 + 5) * 30 = 510.
     */
    @Public @Def @SourceName("STAGE_HEIGHT") public final float $STAGE_HEIGHT = 2 * $LAYOUT_OFFSET
            + loc$FIELD_LAYOUT_ROWS.getAsInt() * loc$SQUARE_SIZE.getAsInt();

    /**
     * Published copy of all 220 cells, row by row from the top, invisible rows included; each
     * holds the piece that fills it or tetrominoes[0] when empty. showField replaces it whole on
     * every change.
     */
    @Public @SourceName("field") public final SequenceVariable<Tetromino> loc$field = SequenceVariable.make(TypeInfo.<Tetromino>getTypeInfo());
    /**
     * The 25 preview cells, replaced whole by previewNextTetromino.
     */
    @Public @SourceName("preview") public final SequenceVariable<Tetromino> loc$preview = SequenceVariable.make(TypeInfo.<Tetromino>getTypeInfo());
    /**
     * NEW_GAME until startGame, then RUNNING and PAUSED in turn, GAME_OVER when a new piece has no
     * room; only newGame leaves GAME_OVER.
     */
    @Public @SourceName("state") public final ObjectVariable<GameState> loc$state = ObjectVariable.make(GameState.NEW_GAME);
    @Public @SourceName("lines") public final IntVariable loc$lines = IntVariable.make(0);
    @Public @SourceName("score") public final IntVariable loc$score = IntVariable.make(0);
    @Public @SourceName("level") public final IntVariable loc$level = IntVariable.make(0);

    /**
     * Level set by newGame; setLevel measures the speed from it.
     */
    @ScriptPrivate static final int START_LEVEL = 1;
    /**
     * The level is 1 + lines / 10, with integer division.
     */
    @ScriptPrivate static final int LINES_PER_LEVEL = 10;
    /**
     * Points for 0 to 4 rows cleared at once, multiplied by the level.
     */
    @ScriptPrivate static final int[] POINTS = {0, 40, 100, 300, 1200};

    /**
     * Bodies by TetrominoType ordinal, as x, y pairs around (0, 0), x to the right and y down.
     */
    @ScriptPrivate static final int[][] BODIES = {
        {},
        {-1, 0, 0, 0, 1, 0, 2, 0},
        {-1, -1, -1, 0, 0, 0, 1, 0},
        {1, -1, -1, 0, 0, 0, 1, 0},
        {0, 0, 1, 0, 0, 1, 1, 1},
        {0, 0, 1, 0, -1, 1, 0, 1},
        {-1, 0, 0, 0, 0, 1, 1, 1},
        {0, -1, -1, 0, 0, 0, 1, 0},
    };

    /**
     * One tetromino per type, indexed by ordinal. Index 0 (NONE) fills every empty cell.
     */
    @ScriptPrivate final Tetromino[] tetrominoes = new Tetromino[] {
        createTetromino(TetrominoType.NONE, null),
        createTetromino(TetrominoType.I, Color.get$CYAN()),
        createTetromino(TetrominoType.J, Color.get$BLUE()),
        createTetromino(TetrominoType.L, Color.get$ORANGE()),
        createTetromino(TetrominoType.O, Color.get$YELLOW()),
        createTetromino(TetrominoType.S, Color.get$GREEN()),
        createTetromino(TetrominoType.Z, Color.get$RED()),
        createTetromino(TetrominoType.T, Color.get$PURPLE()),
    };

    /**
     * The settled cells, FIELD_COLUMNS per row, rows from the top.
     */
    @ScriptPrivate final Tetromino[] cells = new Tetromino[get$FIELD_COLUMNS() * (get$FIELD_INVISIBLE_ROWS() + get$FIELD_LAYOUT_ROWS())];

    /**
     * The falling piece, null in NEW_GAME and GAME_OVER; every action tests state before using it.
     */
    @ScriptPrivate Tetromino tetromino;
    @ScriptPrivate int tetrominoAngle;
    /**
     * Column and row in cells where the body's (0, 0) sits; the row counts the invisible rows, so
     * 2 is the top visible row.
     */
    @ScriptPrivate int tetrominoColumn;
    @ScriptPrivate int tetrominoRow;
    /**
     * Previewed piece and angle, taken over by bringInNextTetromino.
     */
    @ScriptPrivate Tetromino nextTetromino;
    @ScriptPrivate int nextAngle;

    /**
     * Moves the tetromino down one row per tick while the game runs. It fires on Swing's event
     * thread, the thread of the keys and the drawing.
     */
    @ScriptPrivate final Timer timer = new Timer(1000, event -> moveDown());

    @Public public IntVariable loc$SQUARE_SIZE() {
        return loc$SQUARE_SIZE;
    }

    @Public public int get$SQUARE_SIZE() {
        return loc$SQUARE_SIZE.getAsInt();
    }

    @Public public IntVariable loc$FIELD_COLUMNS() {
        return loc$FIELD_COLUMNS;
    }

    @Public public int get$FIELD_COLUMNS() {
        return loc$FIELD_COLUMNS.getAsInt();
    }

    @Public public IntVariable loc$FIELD_INVISIBLE_ROWS() {
        return loc$FIELD_INVISIBLE_ROWS;
    }

    @Public public int get$FIELD_INVISIBLE_ROWS() {
        return loc$FIELD_INVISIBLE_ROWS.getAsInt();
    }

    @Public public IntVariable loc$FIELD_LAYOUT_COLUMNS() {
        return loc$FIELD_LAYOUT_COLUMNS;
    }

    @Public public IntVariable loc$FIELD_LAYOUT_ROWS() {
        return loc$FIELD_LAYOUT_ROWS;
    }

    @Public public int get$FIELD_LAYOUT_ROWS() {
        return loc$FIELD_LAYOUT_ROWS.getAsInt();
    }

    @Public public IntVariable loc$PREVIEW_COLUMNS() {
        return loc$PREVIEW_COLUMNS;
    }

    @Public public int get$PREVIEW_COLUMNS() {
        return loc$PREVIEW_COLUMNS.getAsInt();
    }

    @Public public IntVariable loc$PREVIEW_ROWS() {
        return loc$PREVIEW_ROWS;
    }

    @Public public int get$PREVIEW_ROWS() {
        return loc$PREVIEW_ROWS.getAsInt();
    }

    @Public public float get$LAYOUT_OFFSET() {
        return $LAYOUT_OFFSET;
    }

    @Public public float get$HSPACING_CONTENT() {
        return $HSPACING_CONTENT;
    }

    @Public public float get$VSPACING_GROUP() {
        return $VSPACING_GROUP;
    }

    @Public public float get$VSPACING_CONTENT() {
        return $VSPACING_CONTENT;
    }

    @Public public float get$STAGE_WIDTH() {
        return $STAGE_WIDTH;
    }

    @Public public float get$STAGE_HEIGHT() {
        return $STAGE_HEIGHT;
    }

    @Public public SequenceVariable<Tetromino> loc$field() {
        return loc$field;
    }

    @Public public SequenceVariable<Tetromino> loc$preview() {
        return loc$preview;
    }

    @Public public ObjectVariable<GameState> loc$state() {
        return loc$state;
    }

    @Public public GameState get$state() {
        return loc$state.get();
    }

    @Public public IntVariable loc$lines() {
        return loc$lines;
    }

    @Public public IntVariable loc$score() {
        return loc$score;
    }

    @Public public IntVariable loc$level() {
        return loc$level;
    }

    /**
     * Empties the field, resets lines, score and level, previews a tetromino and waits for
     * startGame, whatever the state was.
     */
    @Public public void newGame() {
        // The timer stays stopped until startGame, so a new game waits for the player.
        timer.stop();
        // Index 0 is the empty marker that fits and land test cells against.
        Arrays.fill(cells, tetrominoes[0]);
        // Cleared before showField, so the field shows no falling piece until startGame.
        tetromino = null;
        loc$lines.set(0);
        loc$score.set(0);
        // Also sets the timer delay back to 1000 ms.
        setLevel(START_LEVEL);
        previewNextTetromino();
        showField();
        loc$state.set(GameState.NEW_GAME);
    }

    @Public public void startGame() {
        // Only from NEW_GAME; a running, paused or ended game is left as it is.
        if (get$state() == GameState.NEW_GAME) {
            // RUNNING is set and the timer started before the piece comes in, because
            // bringInNextTetromino may set GAME_OVER and stop the timer and must have the last
            // word.
            loc$state.set(GameState.RUNNING);
            timer.start();
            bringInNextTetromino();
        }
    }

    @Public public void togglePause() {
        // PAUSED resumes; every other state goes to pauseGame, which only pauses a RUNNING game,
        // so NEW_GAME and GAME_OVER stay as they are.
        if (get$state() == GameState.PAUSED) {
            loc$state.set(GameState.RUNNING);
            // start begins again with the initial delay that setLevel set, so the first tick after
            // a resume comes a full step later.
            timer.start();
        } else {
            pauseGame();
        }
    }

    @Public public void pauseGame() {
        if (get$state() == GameState.RUNNING) {
            timer.stop();
            loc$state.set(GameState.PAUSED);
        }
    }

    @Public public void moveLeft() {
        // The state test comes first, so the null tetromino of NEW_GAME and GAME_OVER is never
        // dereferenced; only the points getLeftBorder gives for the angle are tested, shifted one
        // column left.
        if (get$state() == GameState.RUNNING && fits(tetromino.getLeftBorder(tetrominoAngle), tetrominoColumn - 1, tetrominoRow)) {
            tetrominoColumn--;
            showField();
        }
    }

    @Public public void moveRight() {
        // Same as moveLeft, with the right border shifted one column right.
        if (get$state() == GameState.RUNNING && fits(tetromino.getRightBorder(tetrominoAngle), tetrominoColumn + 1, tetrominoRow)) {
            tetrominoColumn++;
            showField();
        }
    }

    /**
     * A tetromino that cannot move down lands.
     */
    @Public public void moveDown() {
        if (get$state() != GameState.RUNNING) {
            return;
        }
        // The bottom border is tested one row lower; the timer's ticks come here as well as the
        // key.
        if (fits(tetromino.getBottomBorder(tetrominoAngle), tetrominoColumn, tetrominoRow + 1)) {
            tetrominoRow++;
            showField();
        } else {
            land();
        }
    }

    @Public public void rotateTetromino() {
        if (get$state() != GameState.RUNNING) {
            return;
        }
        // The turn is tested in place with the whole rotated body: if any cell is off the field or
        // taken, the angle stays, and the piece is not shifted sideways to make room.
        int angle = tetromino.calcNextAngle(tetrominoAngle);
        if (fits(tetromino.getRotatedBody(angle), tetrominoColumn, tetrominoRow)) {
            tetrominoAngle = angle;
            showField();
        }
    }

    @Public public void dropTetromino() {
        if (get$state() != GameState.RUNNING) {
            return;
        }
        // Moves down row by row without republishing; the loop ends at the latest at the floor,
        // since fits refuses rows past 21, and land shows the result.
        while (fits(tetromino.getBottomBorder(tetrominoAngle), tetrominoColumn, tetrominoRow + 1)) {
            tetrominoRow++;
        }
        land();
    }

    @Public public String getHelp() {
        return "S: start a game\n"
                + "Left / Right: move the tetromino one column\n"
                + "Up: rotate the tetromino\n"
                + "Down: move the tetromino one row down\n"
                + "Space: drop the tetromino\n"
                + "P: pause or resume the game\n"
                + "N: new game\n"
                + "Q: quit";
    }

    /**
     * The tetromino's cells stay in the field, full rows are removed with the rows above moving
     * down, and the previewed tetromino comes in.
     */
    @ScriptPrivate void land() {
        int columns = get$FIELD_COLUMNS();
        // place writes without bounds checks; this position has already passed fits.
        place(cells, columns, tetromino, tetrominoAngle, tetrominoColumn, tetrominoRow);
        int fullRows = 0;
        // Scans from the bottom row, index 21, up through the invisible rows.
        for (int row = cells.length / columns - 1; row >= 0; row--) {
            // A row is full when none of its cells holds the empty marker.
            if (!Arrays.asList(cells).subList(row * columns, (row + 1) * columns).contains(tetrominoes[0])) {
                // Shifts rows 0 to row - 1 down one row, over the full row; System.arraycopy
                // copies overlapping ranges as if through a temporary array. The top row is then
                // emptied.
                System.arraycopy(cells, 0, cells, columns, row * columns);
                Arrays.fill(cells, 0, columns, tetrominoes[0]);
                fullRows++;
                // Undoes the loop's decrement so the same index, now holding the row from above,
                // is tested again. Example: rows 20 and 21 full, row 21 is cleared, tested again
                // holding old row 20, cleared again, and fullRows ends at 2.
                row++;
            }
        }
        if (fullRows > 0) {
            loc$lines.set(loc$lines.getAsInt() + fullRows);
            // Points use the level before this landing: one row at level 1 gives 40, two rows at
            // level 2 give 100 * 2 = 200.
            loc$score.set(loc$score.getAsInt() + POINTS[fullRows] * loc$level.getAsInt());
            // 1 + lines / 10: 9 lines keep level 1, 10 to 19 make level 2, which also sets the
            // delay to 900 ms.
            setLevel(START_LEVEL + loc$lines.getAsInt() / LINES_PER_LEVEL);
        }
        bringInNextTetromino();
    }

    /**
     * The previewed tetromino comes in at the top centre and a new one is previewed; where it has
     * no room, the game is over.
     */
    @ScriptPrivate void bringInNextTetromino() {
        tetromino = nextTetromino;
        tetrominoAngle = nextAngle;
        // 10 / 2 - 1 = 4, at row 2, the top visible row.
        tetrominoColumn = get$FIELD_COLUMNS() / 2 - 1;
        tetrominoRow = get$FIELD_INVISIBLE_ROWS();
        // The preview moves on even when the new piece turns out to have no room.
        previewNextTetromino();
        // Game over is tested with the full rotated body at the spawn place.
        if (!fits(tetromino.getRotatedBody(tetrominoAngle), tetrominoColumn, tetrominoRow)) {
            // With no piece, showField draws only the settled cells.
            tetromino = null;
            timer.stop();
            loc$state.set(GameState.GAME_OVER);
        }
        showField();
    }

    @ScriptPrivate void previewNextTetromino() {
        // For a random value r with 0 <= r < 1, the index is 1 + floor(7 * r), from 1 to 7, so
        // NONE at index 0 is never previewed.
        nextTetromino = tetrominoes[1 + (int) (javafx.util.Math.random() * (tetrominoes.length - 1))];
        nextAngle = nextTetromino.getRandomAngle();
        Tetromino[] preview = new Tetromino[get$PREVIEW_COLUMNS() * get$PREVIEW_ROWS()];
        Arrays.fill(preview, tetrominoes[0]);
        // The body's (0, 0) goes to column 2, row 2 of the 5 by 5 grid.
        place(preview, get$PREVIEW_COLUMNS(), nextTetromino, nextAngle, get$PREVIEW_COLUMNS() / 2, get$PREVIEW_ROWS() / 2);
        loc$preview.setAsSequence(sequenceOf(preview));
    }

    /**
     * Shows the settled cells with the falling tetromino over them.
     */
    @ScriptPrivate void showField() {
        // A copy, so drawing the falling piece leaves the settled cells untouched; land writes the
        // piece into cells itself.
        Tetromino[] shown = cells.clone();
        if (tetromino != null) {
            place(shown, get$FIELD_COLUMNS(), tetromino, tetrominoAngle, tetrominoColumn, tetrominoRow);
        }
        loc$field.setAsSequence(sequenceOf(shown));
    }

    /**
     * True when every point, moved to column and row, lies on an empty cell of the field. Null
     * border entries stand for no point.
     */
    @ScriptPrivate boolean fits(Sequence<? extends Point2D> points, int column, int row) {
        int columns = get$FIELD_COLUMNS();
        for (int i = 0; i < points.size(); i++) {
            Point2D point = points.get(i);
            if (point == null) {
                continue;
            }
            int x = column + Math.round(point.get$x());
            int y = row + Math.round(point.get$y());
            // Compared by identity with tetrominoes[0]; the cells here only hold elements of
            // tetrominoes.
            if (x < 0 || x >= columns || y < 0 || y >= cells.length / columns || cells[y * columns + x] != tetrominoes[0]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes piece into grid at each body point moved to column and row, with no bounds check, so
     * callers must pass a position fits accepted or, for the preview, the centre of the 5 by 5
     * grid.
     */
    @ScriptPrivate static void place(Tetromino[] grid, int columns, Tetromino piece, int angle, int column, int row) {
        Sequence<? extends Point2D> body = piece.getRotatedBody(angle);
        for (int i = 0; i < body.size(); i++) {
            grid[(row + Math.round(body.get(i).get$y())) * columns + column + Math.round(body.get(i).get$x())] = piece;
        }
    }

    @ScriptPrivate static Sequence<Tetromino> sequenceOf(Tetromino[] grid) {
        // Adds the cells in order, so index i of the sequence is index i of the grid.
        ObjectArraySequence<Tetromino> sequence = new ObjectArraySequence<Tetromino>(grid.length, TypeInfo.<Tetromino>getTypeInfo());
        for (Tetromino cell : grid) {
            sequence.add(cell);
        }
        return sequence;
    }

    /**
     * The level sets the speed: one row per second at the start level, a tenth of a second
     * faster per level, and no faster than ten rows per second.
     */
    @ScriptPrivate void setLevel(int level) {
        loc$level.set(level);
        // Level 1 gives 1000 ms, level 2 gives 900, level 10 and above 100.
        int delay = Math.max(100, 1000 - (level - START_LEVEL) * 100);
        // Both are set: the initial delay governs the first tick after start, on game start or
        // resume, and the delay all later ticks.
        timer.setInitialDelay(delay);
        timer.setDelay(delay);
    }

    /**
     * Builds a tetromino in the runtime's steps: construct with the dummy flag, add triggers, give
     * each variable its value or its default, then complete$. NONE gets a null colour and an empty
     * body.
     */
    @ScriptPrivate static Tetromino createTetromino(TetrominoType type, Color color) {
        Tetromino tetromino = new Tetromino(true);
        tetromino.addTriggers$();
        int count = tetromino.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            if (varNum == Tetromino.VOFF$type) {
                tetromino.set$type(type);
            } else if (varNum == Tetromino.VOFF$name) {
                tetromino.set$name(type.name());
            } else if (varNum == Tetromino.VOFF$color) {
                tetromino.set$color(color);
            } else if (varNum == Tetromino.VOFF$body) {
                // Each x, y pair becomes one point, so 8 numbers give 4 points.
                int[] coordinates = BODIES[type.ordinal()];
                ObjectArraySequence<Point2D> body = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
                for (int i = 0; i < coordinates.length; i += 2) {
                    body.add(createPoint(coordinates[i], coordinates[i + 1]));
                }
                tetromino.loc$body().setAsSequence(body);
            } else {
                tetromino.applyDefaults$(varNum);
            }
        }
        tetromino.complete$();
        return tetromino;
    }

    /**
     * Same steps as createTetromino; the map gives 1 for the variable set to x, 2 for y, and every
     * other variable gets its default.
     */
    @ScriptPrivate static Point2D createPoint(float x, float y) {
        Point2D point = new Point2D(true);
        point.addTriggers$();
        int count = point.count$();
        short[] map = Tetromino.GETMAP$javafx$geometry$Point2D();
        for (int varNum = 0; varNum < count; varNum++) {
            switch (map[varNum]) {
                case 1:
                    point.set$x(x);
                    break;
                case 2:
                    point.set$y(y);
                    break;
                default:
                    point.applyDefaults$(varNum);
                    break;
            }
        }
        point.complete$();
        return point;
    }

    /**
     * The runtime's initialization steps for this object, in the order they are needed.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * A new game starts in NEW_GAME, with an empty field and a tetromino in the preview.
     */
    public GameLogic() {
        // this(false) runs the field initializers, so tetrominoes and cells exist before newGame
        // fills the field and the preview; the timer is still stopped afterwards.
        this(false);
        initialize$();
        newGame();
    }

    public GameLogic(boolean dummy) {
        super(dummy);
    }
}
