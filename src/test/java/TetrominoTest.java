/*
 * Checks Tetromino's rotation and border queries on the pieces a GameLogic holds, plus one body
 * built by hand. calcNextAngle steps by 90 degrees and wraps to 0 after a type's last state, and
 * getRotatedBody turns the body to a given angle. The border methods pick the outermost point of
 * each column or row. points() turns a sequence into rounded "x,y" strings so results compare as
 * lists.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javafx.geometry.Point2D;
import org.junit.jupiter.api.Test;

/** A piece's rotation states and the borders that moves are checked against. */
class TetrominoTest {
    final GameLogic game = new GameLogic();

    @Test
    void eachTypeTurnsThroughItsRotationStates() {
        // Distinct rotation states per type: O has one, I, S and Z have two, and J, L and T have
        // four.
        Map<TetrominoType, Integer> states = Map.of(TetrominoType.O, 1, TetrominoType.I, 2, TetrominoType.S, 2,
                TetrominoType.Z, 2, TetrominoType.J, 4, TetrominoType.L, 4, TetrominoType.T, 4);
        states.forEach((type, count) -> {
            Tetromino tetromino = game.tetrominoes[type.ordinal()];
            int angle = 0;
            for (int turn = 1; turn < count; turn++) {
                angle = tetromino.calcNextAngle(angle);
                assertEquals(turn * 90, angle, type.name());
            }
            // After count - 1 steps the next angle wraps back to 0; for O, with one state, 0 goes
            // straight back to 0.
            assertEquals(0, tetromino.calcNextAngle(angle), type.name());
            int random = tetromino.getRandomAngle();
            // Only the range is checked, from 0 up to but not including count * 90, for example
            // below 180 for I.
            assertTrue(random >= 0 && random < count * 90, type.name());
        });
    }

    @Test
    void eachStateTurnsTheLastOneByNinetyDegrees() {
        Tetromino t = game.tetrominoes[TetrominoType.T.ordinal()];
        assertEquals(List.of("0,-1", "-1,0", "0,0", "1,0"), points(t.getRotatedBody(0)));
        // Each 90-degree step maps a point (x, y) to (y, -x): (0,-1) becomes (-1,0) and (1,0)
        // becomes (0,-1).
        assertEquals(List.of("-1,0", "0,1", "0,0", "0,-1"), points(t.getRotatedBody(90)));
        assertEquals(List.of("0,1", "1,0", "0,0", "-1,0"), points(t.getRotatedBody(180)));
        assertEquals(List.of("1,0", "0,-1", "0,0", "0,1"), points(t.getRotatedBody(270)));
        // An angle of 179 gives the 90-degree body, so an angle between multiples of 90 acts as
        // the lower multiple.
        assertEquals(points(t.getRotatedBody(90)), points(t.getRotatedBody(179)));
    }

    @Test
    void bordersHoldTheOuterPointOfEachColumnOrRowAndNullWhereNoneIs() {
        Tetromino t = game.tetrominoes[TetrominoType.T.ordinal()];
        // The bottom border takes the point with the largest y in each column: column 0 holds
        // (0,-1) and (0,0), so (0,0) is kept.
        assertEquals(List.of("-1,0", "0,0", "1,0"), points(t.getBottomBorder(0)));
        // The left border takes the point with the smallest x in each row: row -1 has only (0,-1)
        // and row 0 gives (-1,0). The right border takes the largest x instead.
        assertEquals(List.of("0,-1", "-1,0"), points(t.getLeftBorder(0)));
        assertEquals(List.of("0,-1", "1,0"), points(t.getRightBorder(0)));
        Tetromino apart = new Tetromino();
        ObjectArraySequence<Point2D> body = new ObjectArraySequence<>(TypeInfo.<Point2D>getTypeInfo());
        body.add(GameLogic.createPoint(1, 2));
        body.add(GameLogic.createPoint(2, 2));
        body.add(GameLogic.createPoint(2, 1));
        apart.loc$body().setAsSequence(body);
        // This body has no point in column 0, and the expected list holds null there; column 2
        // keeps (2,2) over (2,1).
        assertEquals(List.of("null", "1,2", "2,2"), points(apart.getBottomBorder(0)));
        // Row 0 is likewise null and row 1 has only (2,1); row 2 gives (1,2) on the left and (2,2)
        // on the right.
        assertEquals(List.of("null", "2,1", "1,2"), points(apart.getLeftBorder(0)));
        assertEquals(List.of("null", "2,1", "2,2"), points(apart.getRightBorder(0)));
    }

    /**
     * Coordinates are rounded to whole numbers and a null point becomes the text null, so gaps in
     * a border still show in the list.
     */
    static List<String> points(Sequence<? extends Point2D> points) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            Point2D p = points.get(i);
            result.add(p == null ? "null" : Math.round(p.get$x()) + "," + Math.round(p.get$y()));
        }
        return result;
    }
}
