/*
 * Models a falling-block piece from the cell points in loc$body. Each change to that sequence
 * reruns initShapes, which stores four rotated copies of the body. For each copy it also stores
 * the lowest cell of every column and the leftmost and rightmost cell of every row, in parallel
 * sequences indexed by rotation state. Assigning type, directly or through its location, sets
 * rotationStates to 1, 2 or 4, which bounds the angles from calcNextAngle and getRandomAngle. The
 * getters turn an angle in degrees into a state index with angle / 90.
 */
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Point2D;
import javafx.scene.paint.Color;

/**
 * Each of the nine variables has a number equal to the inherited count plus its offset. The number
 * selects its branch in applyDefaults$ and loc$ and its flag bit in isInitialized$.
 */
@Public public class Tetromino extends FXBase implements FXObject 
{
    /**
     * Stays -1 until VCNT$() first runs, then holds the inherited variable count plus nine.
     */
    public static int VCNT$ = -1;
    
    /**
     * VCNT$() reassigns all nine offsets relative to the inherited count, so they keep the values
     * 0 to 8 only when that count is 0.
     */
    public static int VOFF$type = 0;
    public static int VOFF$name = 1;
    public static int VOFF$color = 2;
    public static int VOFF$Tetromino$rotationStates = 3;
    public static int VOFF$Tetromino$shapes = 4;
    public static int VOFF$Tetromino$bottomBorders = 5;
    public static int VOFF$Tetromino$leftBorders = 6;
    public static int VOFF$Tetromino$rightBorders = 7;
    public static int VOFF$body = 8;

    /**
     * Assignment flags, with 1 for type, 2 for name, 4 for color and 8 for rotationStates. A set
     * bit makes applyDefaults$ skip that variable, and isInitialized$ reports it as initialized.
     */
    int VFLGS$0 = 0;

    /**
     * Holds the value only until loc$type() is first called; after that loc$type owns the value
     * and this field is cleared to null.
     */
    @PublicInitable @ScriptPrivate @SourceName("type") public TetrominoType $type = null;
    @PublicInitable @ScriptPrivate @SourceName("type") public ObjectVariable<TetrominoType> loc$type;

    @PublicInitable @ScriptPrivate @SourceName("name") public String $name = "";
    @PublicInitable @ScriptPrivate @SourceName("color") public Color $color = null;
    @PublicInitable @ScriptPrivate @SourceName("color") public ObjectVariable<Color> loc$color;

    /**
     * Derived from type: 1 for O, 2 for I, S and Z, and 4 for any other value including null.
     */
    @ScriptPrivate @SourceName("rotationStates") public int $Tetromino$rotationStates = 0;

    /**
     * Entry i is the body in rotation state i, filled by initShapes and read by getRotatedBody.
     */
    @ScriptPrivate @SourceName("shapes") public SequenceVariable<TetrominoBody> loc$Tetromino$shapes = SequenceVariable.make(TypeInfo.<TetrominoBody>getTypeInfo());

    @ScriptPrivate @SourceName("bottomBorders") public SequenceVariable<TetrominoBody> loc$Tetromino$bottomBorders = SequenceVariable.make(TypeInfo.<TetrominoBody>getTypeInfo());

    @ScriptPrivate @SourceName("leftBorders") public SequenceVariable<TetrominoBody> loc$Tetromino$leftBorders = SequenceVariable.make(TypeInfo.<TetrominoBody>getTypeInfo());

    @ScriptPrivate @SourceName("rightBorders") public SequenceVariable<TetrominoBody> loc$Tetromino$rightBorders = SequenceVariable.make(TypeInfo.<TetrominoBody>getTypeInfo());

    /**
     * Any change to this sequence runs the listener added in addTriggers$, which rebuilds all four
     * state tables from the whole body.
     */
    @PublicInitable @ScriptPrivate @SourceName("body") public SequenceVariable<Point2D> loc$body = SequenceVariable.make(TypeInfo.<Point2D>getTypeInfo());

    /**
     * Filled lazily by GETMAP$javafx$geometry$Point2D on first use and reused for every rotated
     * point afterwards.
     */
    static short[] MAP$javafx$geometry$Point2D;

    /**
     * Builds the four rotation states of the body together with their bottom, left and right
     * border points. Each step rotates the working body by 90 degrees.
     */
    @ScriptPrivate public Sequence<? extends Point2D> initShapes(Sequence<? extends Point2D> body)
    {
        // The incoming sequence is marked as shared before workingBody takes it as its value.
        body.incrementSharing();
        // workingBody is a copy that gets rotated four times. States 0..3 are stored at indexes
        // 0..3 of shapes and of each border sequence.
        SequenceVariable<Point2D> workingBody = SequenceVariable.make(TypeInfo.<Point2D>getTypeInfo());
        workingBody.setAsSequence(body);
        // Gathers the value returned by each setAsSequence call after a rotation. This is what the
        // method returns.
        ObjectArraySequence<Point2D> rotations = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
        // Runs exactly four passes whatever rotationStates is, so an O piece with one state still
        // gets four entries in each table.
        for (int i = 0; i <= 3; i++)
        {
            // Best candidate for the current column or row, reset to null before each one is
            // scanned.
            Point2D point = null;
            // Bounds start at zero, so the scanned range always includes column 0 and row 0.
            // With x values {1, 2}, columns 0..2 are scanned and column 0 gets a null border entry
            // because no point lies there.
            int maxY = 0;
            int minY = 0;
            int maxX = 0;
            int minX = 0;

            SequenceVariable<TetrominoBody> shapesVar = loc$Tetromino$shapes();
            // Each TetrominoBody is built in the same order: triggers first, then elements from
            // workingBody with defaults for every other var, then complete$.
            TetrominoBody shape = new TetrominoBody(true);
            shape.addTriggers$();
            int shapeCount = shape.count$();
            int shapeElementsOffset = TetrominoBody.VOFF$elements;
            for (int varNum = 0; varNum < shapeCount; varNum++)
            {
                if (varNum == shapeElementsOffset) {
                    // The body is stored before this pass rotates it, so state 0 is the body
                    // exactly as given and state 1 is one quarter turn.
                    shape.loc$elements().setAsSequence(workingBody.getAsSequence());
                } else {
                    shape.applyDefaults$(varNum);
                }
            }
            shape.complete$();
            // Stores the shape at index i of shapes, matching the indexes of the three border
            // tables written later in this pass.
            shapesVar.set(i, shape);

            Sequence<? extends Point2D> points = workingBody.getAsSequence();
            int pointCount = Sequences.size(points);
            for (int pointIndex = 0; pointIndex < pointCount; pointIndex++)
            {
                Point2D p = points.get(pointIndex);
                // The int cast truncates toward zero, so a point at x = 1.5 raises maxX only to 1.
                // Because the border scans compare coordinates to whole numbers, that point then
                // matches no column.
                if ((p != null? p.get$x() : 0.0f) < minX)
                {
                    minX = p != null? (int) p.get$x() : 0;
                }
                if ((p != null? p.get$x() : 0.0f) > maxX)
                {
                    maxX = p != null? (int) p.get$x() : 0;
                }
                if ((p != null? p.get$y() : 0.0f) < minY)
                {
                    minY = p != null? (int) p.get$y() : 0;
                }
                if ((p != null? p.get$y() : 0.0f) > maxY)
                {
                    maxY = p != null? (int) p.get$y() : 0;
                }
            }

            // lowest point of every column
            SequenceVariable<TetrominoBody> bottomBordersVar = loc$Tetromino$bottomBorders();
            TetrominoBody bottomBorder = new TetrominoBody(true);
            bottomBorder.addTriggers$();
            int bottomCount = bottomBorder.count$();
            int bottomElementsOffset = TetrominoBody.VOFF$elements;
            for (int varNum = 0; varNum < bottomCount; varNum++)
            {
                if (varNum == bottomElementsOffset) {
                    SequenceVariable<Point2D> elements = bottomBorder.loc$elements();
                    ObjectArraySequence<Point2D> borderPoints = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
                    int xUpper = maxX;
                    // For each whole column from minX to maxX, keeps the point with the greatest
                    // y. Example: body (0,0), (0,1), (1,1) gives (0,1) for column 0 and (1,1) for
                    // column 1. The strict comparison keeps the first of two points with equal y.
                    for (int x = minX; x <= xUpper; x++)
                    {
                        point = null;
                        Sequence<? extends Point2D> candidates = workingBody.getAsSequence();
                        int candidateCount = Sequences.size(candidates);
                        for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++)
                        {
                            Point2D p = candidates.get(candidateIndex);
                            if ((p != null? p.get$x() : 0.0f) == x && (point == null
                                    || (point != null? point.get$y() : 0.0f) < (p != null? p.get$y() : 0.0f)))
                            {
                                point = p;
                            }
                        }
                        // Adds one entry per column, so the bottom border always has maxX - minX +
                        // 1 entries, in column order.
                        borderPoints.add(point);
                    }
                    elements.setAsSequence(borderPoints);
                } else {
                    bottomBorder.applyDefaults$(varNum);
                }
            }
            bottomBorder.complete$();
            bottomBordersVar.set(i, bottomBorder);

            // leftmost point of every row
            SequenceVariable<TetrominoBody> leftBordersVar = loc$Tetromino$leftBorders();
            TetrominoBody leftBorder = new TetrominoBody(true);
            leftBorder.addTriggers$();
            int leftCount = leftBorder.count$();
            int leftElementsOffset = TetrominoBody.VOFF$elements;
            for (int varNum = 0; varNum < leftCount; varNum++)
            {
                if (varNum == leftElementsOffset) {
                    SequenceVariable<Point2D> elements = leftBorder.loc$elements();
                    ObjectArraySequence<Point2D> borderPoints = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
                    int yUpper = maxY;
                    // For each whole row from minY to maxY, keeps the point with the smallest x.
                    // Example: body (0,0), (1,0), (1,1) gives (0,0) for row 0 and (1,1) for row 1.
                    for (int y = minY; y <= yUpper; y++)
                    {
                        point = null;
                        Sequence<? extends Point2D> candidates = workingBody.getAsSequence();
                        int candidateCount = Sequences.size(candidates);
                        for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++)
                        {
                            Point2D p = candidates.get(candidateIndex);
                            if ((p != null? p.get$y() : 0.0f) == y && (point == null
                                    || (point != null? point.get$x() : 0.0f) > (p != null? p.get$x() : 0.0f)))
                            {
                                point = p;
                            }
                        }
                        // Adds one entry per row, so left and right borders have maxY - minY + 1
                        // entries.
                        borderPoints.add(point);
                    }
                    elements.setAsSequence(borderPoints);
                } else {
                    leftBorder.applyDefaults$(varNum);
                }
            }
            leftBorder.complete$();
            leftBordersVar.set(i, leftBorder);

            // rightmost point of every row
            SequenceVariable<TetrominoBody> rightBordersVar = loc$Tetromino$rightBorders();
            TetrominoBody rightBorder = new TetrominoBody(true);
            rightBorder.addTriggers$();
            int rightCount = rightBorder.count$();
            int rightElementsOffset = TetrominoBody.VOFF$elements;
            for (int varNum = 0; varNum < rightCount; varNum++)
            {
                if (varNum == rightElementsOffset) {
                    SequenceVariable<Point2D> elements = rightBorder.loc$elements();
                    ObjectArraySequence<Point2D> borderPoints = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
                    int yUpper = maxY;
                    // Mirrors the left-border scan but keeps the greatest x. With the body (0,0),
                    // (1,0), (1,1), row 0 yields (1,0).
                    for (int y = minY; y <= yUpper; y++)
                    {
                        point = null;
                        Sequence<? extends Point2D> candidates = workingBody.getAsSequence();
                        int candidateCount = Sequences.size(candidates);
                        for (int candidateIndex = 0; candidateIndex < candidateCount; candidateIndex++)
                        {
                            Point2D p = candidates.get(candidateIndex);
                            // The strict comparison keeps the earlier of two points that share
                            // both coordinates.
                            if ((p != null? p.get$y() : 0.0f) == y && (point == null
                                    || (point != null? point.get$x() : 0.0f) < (p != null? p.get$x() : 0.0f)))
                            {
                                point = p;
                            }
                        }
                        borderPoints.add(point);
                    }
                    elements.setAsSequence(borderPoints);
                } else {
                    rightBorder.applyDefaults$(varNum);
                }
            }
            rightBorder.complete$();
            rightBordersVar.set(i, rightBorder);

            // rotate the body by 90 degrees: (x, y) -> (y, -x)
            ObjectArraySequence<Point2D> rotated = new ObjectArraySequence<Point2D>(TypeInfo.<Point2D>getTypeInfo());
            Sequence<? extends Point2D> sourcePoints = workingBody.getAsSequence();
            int sourceCount = Sequences.size(sourcePoints);
            for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++)
            {
                Point2D p = sourcePoints.get(sourceIndex);
                Point2D rotatedPoint = new Point2D(true);
                rotatedPoint.addTriggers$();
                int rotatedPointCount = rotatedPoint.count$();
                // The map gives each Point2D var number its position in the offset list passed to
                // makeInitMap$, so case 1 is x, case 2 is y and all other vars take defaults.
                short[] map = GETMAP$javafx$geometry$Point2D();
                for (int varNum = 0; varNum < rotatedPointCount; varNum++)
                {
                    switch (map[varNum]) {
                        case 1:
                            rotatedPoint.set$x(p != null? p.get$y() : 0.0f);
                            break;
                        case 2:
                            // Example: (1,0) becomes (0,-1), then (-1,-0.0), then (-0.0,1), then
                            // (1,0.0). Float comparison treats -0.0 as equal to 0, so the border
                            // scans still match those cells to row or column 0.
                            rotatedPoint.set$y(-(p != null? p.get$x() : 0.0f));
                            break;
                        default:
                            rotatedPoint.applyDefaults$(varNum);
                            break;
                    }
                }
                rotatedPoint.complete$();
                rotated.add(rotatedPoint);
            }
            // The next pass works on the rotated body. Because workingBody is a local variable,
            // loc$body is not changed and its listener does not fire again.
            rotations.add(workingBody.setAsSequence(rotated));
        }
        return rotations;
    }

    /**
     * Example with 4 states: 270 becomes 0 and 90 becomes 180. With 2 states, 90 becomes 0, and
     * with 1 state the result is always 0. rotationStates must be nonzero here, because integer
     * modulo by zero throws ArithmeticException.
     */
    @Public public int calcNextAngle(int angle)
    {
        return (angle + 90) % (get$Tetromino$rotationStates() * 90);
    }

    @Public public int getRandomAngle()
    {
        // Gives any whole number from 0 up to rotationStates * 90 - 1, not only multiples of 90.
        // With 4 states, 200 selects state 2 in the getters.
        return (int) (javafx.util.Math.random() * get$Tetromino$rotationStates() * 90.0);
    }

    @Public public Sequence<? extends Point2D> getRotatedBody(int angle)
    {
        // The state index is angle / 90, so 90..179 selects state 1. A null entry gives an empty
        // sequence.
        return loc$Tetromino$shapes().getAsSequence().get(angle / 90) != null? loc$Tetromino$shapes().getAsSequence().get(angle / 90).loc$elements().getAsSequence(): TypeInfo.<Point2D>getTypeInfo().emptySequence;
    }

    /**
     * Java division truncates toward zero, so angles from -89 to 89 all select state 0 here, as in
     * the other three getters.
     */
    @Public public Sequence<? extends Point2D> getBottomBorder(int angle)
    {
        return loc$Tetromino$bottomBorders().getAsSequence().get(angle / 90) != null? loc$Tetromino$bottomBorders().getAsSequence().get(angle / 90).loc$elements().getAsSequence(): TypeInfo.<Point2D>getTypeInfo().emptySequence;
    }

    /**
     * Returns the leftmost cell of each row for state angle / 90, ordered from minY upward.
     */
    @Public public Sequence<? extends Point2D> getLeftBorder(int angle)
    {
        return loc$Tetromino$leftBorders().getAsSequence().get(angle / 90) != null? loc$Tetromino$leftBorders().getAsSequence().get(angle / 90).loc$elements().getAsSequence(): TypeInfo.<Point2D>getTypeInfo().emptySequence;
    }

    /**
     * Returns the rightmost cell of each row for state angle / 90, ordered from minY upward.
     */
    @Public public Sequence<? extends Point2D> getRightBorder(int angle)
    {
        return loc$Tetromino$rightBorders().getAsSequence().get(angle / 90) != null? loc$Tetromino$rightBorders().getAsSequence().get(angle / 90).loc$elements().getAsSequence(): TypeInfo.<Point2D>getTypeInfo().emptySequence;
    }

    /**
     * Sizes this class from the inherited count on first call and caches the result. Example: with
     * an inherited count of 5, type gets offset 5 and body gets offset 13.
     */
    public static int VCNT$()
    {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 9;
            VOFF$type = VCNT$ - 9;
            VOFF$name = VCNT$ - 8;
            VOFF$color = VCNT$ - 7;
            VOFF$Tetromino$rotationStates = VCNT$ - 6;
            VOFF$Tetromino$shapes = VCNT$ - 5;
            VOFF$Tetromino$bottomBorders = VCNT$ - 4;
            VOFF$Tetromino$leftBorders = VCNT$ - 3;
            VOFF$Tetromino$rightBorders = VCNT$ - 2;
            VOFF$body = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$()
    {
        return VCNT$();
    }

    /**
     * Once loc$type exists, the value lives there and $type stays null.
     */
    @PublicInitable @ScriptPrivate public TetrominoType get$type()
    {
        if (loc$type != null) {
            return loc$type.get();
        }
        return $type;
    }

    /**
     * With a location, the write goes through it, and the location's change listener with id 0
     * recomputes rotationStates. Without one, rotationStates is recomputed here when the value
     * differs or type was never assigned. Example: setting O gives 1.
     */
    @PublicInitable @ScriptPrivate public TetrominoType set$type(TetrominoType varNewValue$)
    {
        if (loc$type != null)
        {
            varNewValue$ = loc$type.set(varNewValue$);
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        TetrominoType varOldValue$ = $type;
        // The first assignment counts as a change even if it equals the current value, because
        // flag bit 1 is still clear.
        boolean varChanged$ = !Util.isEqual(varOldValue$, varNewValue$) || (VFLGS$0 & 1) == 0;
        $type = varNewValue$;
        VFLGS$0 |= 1;

        if (varChanged$) {
            if (Checks.equals(get$type(), TetrominoType.O)) {
                set$Tetromino$rotationStates(1);
            } else if (!Checks.equals(get$type(), TetrominoType.I) && !Checks.equals(get$type(), TetrominoType.S) && !Checks.equals(get$type(), TetrominoType.Z)) {
                set$Tetromino$rotationStates(4);
            } else {
                set$Tetromino$rotationStates(2);
            }
        }
        return $type;
    }

    /**
     * Moves the value into a new location and clears $type. If type was never assigned, the
     * location starts from its own default. The listener with id 0 keeps rotationStates in step
     * with later writes through the location.
     */
    @PublicInitable @ScriptPrivate public ObjectVariable<TetrominoType> loc$type()
    {
        if (loc$type != null) {
            return loc$type;
        }
        loc$type = (VFLGS$0 & 1) != 0? ObjectVariable.make($type): ObjectVariable.<TetrominoType>make();
        $type = null;
        loc$type().addChangeListener(new TetrominoListener<TetrominoType>(0, this, null, null));
        return loc$type;
    }

    @PublicInitable @ScriptPrivate public String get$name()
    {
        return $name;
    }

    /**
     * name keeps no location, so loc$name builds a new variable from the current $name on every
     * call rather than keeping one in a field.
     */
    @PublicInitable @ScriptPrivate public String set$name(String varNewValue$)
    {
        $name = varNewValue$;
        VFLGS$0 |= 2;
        return $name;
    }

    @PublicInitable @ScriptPrivate public ObjectVariable<String> loc$name()
    {
        return ObjectVariable.make($name);
    }

    @PublicInitable @ScriptPrivate public Color get$color()
    {
        if (loc$color != null) {
            return loc$color.get();
        }
        return $color;
    }

    /**
     * Same location handling as set$type, but no derived value depends on color.
     */
    @PublicInitable @ScriptPrivate public Color set$color(Color varNewValue$)
    {
        if (loc$color != null)
        {
            varNewValue$ = loc$color.set(varNewValue$);
            VFLGS$0 |= 4;
            return varNewValue$;
        }
        $color = varNewValue$;
        VFLGS$0 |= 4;
        return $color;
    }

    /**
     * Same migration as loc$type(): the value moves into the new location and $color is cleared,
     * but no listener is added.
     */
    @PublicInitable @ScriptPrivate public ObjectVariable<Color> loc$color()
    {
        if (loc$color != null) {
            return loc$color;
        }
        loc$color = (VFLGS$0 & 4) != 0? ObjectVariable.make($color): ObjectVariable.<Color>make();
        $color = null;
        return loc$color;
    }

    @ScriptPrivate public int get$Tetromino$rotationStates()
    {
        return $Tetromino$rotationStates;
    }

    /**
     * Also written by set$type and by the id 0 listener; that write sets bit 8, so applyDefaults$
     * then leaves the derived value alone.
     */
    @ScriptPrivate public int set$Tetromino$rotationStates(int varNewValue$)
    {
        $Tetromino$rotationStates = varNewValue$;
        VFLGS$0 |= 8;
        return $Tetromino$rotationStates;
    }

    /**
     * Builds a new variable from the current value on each call, like loc$name.
     */
    @ScriptPrivate public IntVariable loc$Tetromino$rotationStates()
    {
        return IntVariable.make($Tetromino$rotationStates);
    }

    @ScriptPrivate public SequenceVariable<TetrominoBody> loc$Tetromino$shapes()
    {
        return loc$Tetromino$shapes;
    }

    @ScriptPrivate public SequenceVariable<TetrominoBody> loc$Tetromino$bottomBorders()
    {
        return loc$Tetromino$bottomBorders;
    }

    @ScriptPrivate public SequenceVariable<TetrominoBody> loc$Tetromino$leftBorders()
    {
        return loc$Tetromino$leftBorders;
    }

    @ScriptPrivate public SequenceVariable<TetrominoBody> loc$Tetromino$rightBorders()
    {
        return loc$Tetromino$rightBorders;
    }

    @PublicInitable @ScriptPrivate public SequenceVariable<Point2D> loc$body()
    {
        return loc$body;
    }

    /**
     * Converts the var number to an index local to this class. Example: with a base of 5, var 7 is
     * local 2 and tests bit 4, the color flag. The mask keeps the shift within 0 to 31.
     */
    @Override
    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 9);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        return (VFLGS$0 & 1 << varBit$) != 0;
    }

    /**
     * Each case runs only if the variable is unassigned. For type, set$type(null) still counts as
     * a change because the flag is clear, so it sets rotationStates to 4.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -9:
                if ((VFLGS$0 & 1) == 0) {
                    if (loc$type != null) {
                        loc$type.setDefault();
                    } else {
                        set$type($type);
                    }
                }
                return;
            case -8:
                if ((VFLGS$0 & 2) == 0) {
                    set$name($name);
                }
                return;
            case -7:
                if ((VFLGS$0 & 4) == 0) {
                    if (loc$color != null) {
                        loc$color.setDefault();
                    } else {
                        set$color($color);
                    }
                }
                return;
            // If set$type already assigned rotationStates, bit 8 is set and the derived value is
            // kept.
            case -6:
                if ((VFLGS$0 & 8) == 0) {
                    set$Tetromino$rotationStates($Tetromino$rotationStates);
                }
                return;
            // The five sequence variables get no default here, because their fields are created as
            // empty sequences when the object is constructed.
            case -5:
                return;
            case -4:
                return;
            case -3:
                return;
            case -2:
                return;
            case -1:
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Returns the location for a var number, using the same offsets as applyDefaults$. For name
     * and rotationStates this is a new variable on each call.
     */
    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -9:
                return loc$type();
            case -8:
                return loc$name();
            case -7:
                return loc$color();
            case -6:
                return loc$Tetromino$rotationStates();
            case -5:
                return loc$Tetromino$shapes();
            case -4:
                return loc$Tetromino$bottomBorders();
            case -3:
                return loc$Tetromino$leftBorders();
            case -2:
                return loc$Tetromino$rightBorders();
            case -1:
                return loc$body();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Built once from Point2D's var count and its x and y offsets, then reused on every later
     * call.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), new int[] {
                        Point2D.VOFF$x, Point2D.VOFF$y
                })) : MAP$javafx$geometry$Point2D;
    }

    /**
     * Triggers come first so the body listener is in place before defaults and completion run.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Goes through the dummy constructor first and then runs the full initialize$ sequence.
     */
    public Tetromino() {
        this(false);

        initialize$();
    }

    /**
     * Adds listener id 1 to the body sequence, so any insert, delete or replace in it reruns
     * initShapes.
     */
    @Override
    public void addTriggers$() {
        super.addTriggers$();
        loc$body().addSequenceChangeListener(new TetrominoListener<Point2D>(1, this, null, null));
    }

    /**
     * Skips initialize$; a caller using this constructor must run addTriggers$, the defaults and
     * complete$ itself, as initShapes does for each TetrominoBody and Point2D it builds.
     */
    public Tetromino(boolean dummy) {
        super(dummy);
    }

    /**
     * id picks the reaction, with 0 for type changes and 1 for body changes, and arg$0 is the
     * owning Tetromino.
     */
    private static class TetrominoListener<T> extends SBECL<T> {
        public void compute() {}

        @Override
        public void onChange(T oldValue, T newValue) {
            // Applies the same type-to-state mapping as set$type when type changes through its
            // location.
            switch (id) {
                case 0: {
                    Tetromino receiver$ = (Tetromino) arg$0;

                    if (Checks.equals(receiver$.get$type(), TetrominoType.O)) {
                        receiver$.set$Tetromino$rotationStates(1);
                        break;
                    }
                    if (!Checks.equals(receiver$.get$type(), TetrominoType.I) && !Checks.equals(receiver$.get$type(), TetrominoType.S) && !Checks.equals(receiver$.get$type(), TetrominoType.Z)) {
                        receiver$.set$Tetromino$rotationStates(4);
                        break;
                    }
                    receiver$.set$Tetromino$rotationStates(2);
                    break;
                }
                default:
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        @Override
        public void onChange(ArraySequence<T> buffer, Sequence<? extends T> oldValue, int startPos, int endPos, Sequence<? extends T> newElements) {
            // Recomputes every table from the full current body, not only from the changed range
            // between startPos and endPos.
            switch (id) {
                case 1: {
                    Tetromino receiver$ = (Tetromino) arg$0;

                    receiver$.initShapes(receiver$.loc$body().getAsSequence());
                    break;
                }
                default:
                    super.onChange(buffer, oldValue, startPos, endPos, newElements);
                    break;
            }
        }

        private TetrominoListener(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }

}
