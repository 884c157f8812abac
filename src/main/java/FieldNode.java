/*
 * Builds the game's playing-field node and keeps its content bound to a GameLogic. The content is
 * a black background sized by the layout's columns and rows times the square size, one lit rounded
 * square per visible field cell whose type is not NONE, and a white status text for the game-over
 * and paused states. The create() method wires these as bindings, and BoundExpression.compute()
 * evaluates each bound value by switching on an id; its node-building cases use lazily cached
 * GETMAP slot maps to decide which attribute each slot receives. The game reference lives in the
 * plain field until loc$game() is called, after which an ObjectVariable owns it, and bit 0x1 of
 * flags records that it was set. Every object here is made in the same order: the boolean
 * constructor, addTriggers$, then set or default each slot, then complete$.
 */
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatConstant;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.AbstractBoundComprehension;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.BoundSequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.effect.Lighting;
import javafx.scene.effect.light.DistantLight;
import javafx.scene.effect.light.Light;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Adds exactly one attribute slot, game, after all the slots inherited from CustomNode; VCNT$()
 * computes where that slot sits.
 */
@Public
public class FieldNode extends CustomNode implements FXObject {

    /**
     * Attribute slot count for this class, where -1 means not yet computed; VCNT$() fills it in on
     * its first call, together with VOFF$game.
     */
    public static int VCNT$ = -1;
    /**
     * Slot number of game, valid only after VCNT$() has run; it equals VCNT$ - 1, which is why the
     * switches below test varNum - VCNT$ against -1.
     */
    public static int VOFF$game;
    /**
     * Initialization bits for this class's own slots; only bit 0x1 is used, set by set$game() and
     * read by isInitialized$(), applyDefaults$() and loc$game().
     */
    int flags;
    /**
     * Holds the game while no location exists; loc$game() copies it into the location and clears
     * this field, so from then on it stays null and get$game() reads the location instead.
     */
    @SourceName("game") @PublicInitable @ScriptPrivate public GameLogic $game;


    /**
     * Created lazily by loc$game(); once non-null it is the single holder of the game value for
     * both get$game() and set$game().
     */
    @SourceName("game") @PublicInitable @ScriptPrivate public ObjectVariable<GameLogic> loc$game;

    /**
     * Builds the node tree once: a Group whose content slot is bound to a three-part sequence,
     * while every other Group slot takes its default. Each get$game() test below runs here, when
     * the binding is built. So with a null game the parts are bound to fixed zeros, a null state
     * and an empty field, and they do not follow a game assigned later.
     */
    @Protected
    public Node create() {
        // The boolean constructor leaves the group uninitialized so that content can be bound
        // before complete$() runs.
        final Group group = new Group(true);
        group.addTriggers$();
        final int groupCount = group.count$();
        // Read once before the loop so each slot number can be compared against the content slot.
        final int contentOffset = Group.VOFF$content;
        for (int slot = 0; slot < groupCount; slot++) {
            // Only the content slot is bound; the else branch defaults the rest, so every slot is
            // handled exactly once before complete$().
            if (slot == contentOffset) {
                final SequenceVariable groupContent = group.loc$content();
                // Later elements of a Group's content are drawn over earlier ones, so the
                // background goes first, the squares above it, and the status text last on top.
                BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder(false, 3, TypeInfo.getTypeInfo());
                // background of the playing field
                builder.add(ObjectVariable.make(null, false,
                        new BoundExpression(0, FloatVariable.make(false,
                        new BoundExpression<Float>(1, ((get$game() != null ? get$game().loc$FIELD_LAYOUT_COLUMNS() : IntVariable.make(0))), ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, 3),
                        new DependencySource[0]),
                        FloatVariable.make(false,
                        new BoundExpression<Float>(2, ((get$game() != null ? get$game().loc$FIELD_LAYOUT_ROWS() : IntVariable.make(0))), ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, 3),
                        new DependencySource[0]),
                        new Object[]{Locations.upcast(TypeInfo.getTypeInfo(), Color.loc$BLACK())}, 7),
                        new DependencySource[0]));
                // one square per visible, non-empty cell of the field
                builder.add(new AbstractBoundComprehension<Tetromino, ObjectLocation<Tetromino>, Node>(false, TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(), BoundSequences.slice(false, TypeInfo.getTypeInfo(), (get$game() != null ? get$game().loc$field() : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)), IntVariable.make(false,
                        new BoundExpression<Integer>(15, ((get$game() != null ? get$game().loc$FIELD_COLUMNS() : IntVariable.make(0))), ((get$game() != null ? get$game().loc$FIELD_INVISIBLE_ROWS() : IntVariable.make(0))), null, 3),
                        new DependencySource[0]), null), true) {

                    // Called for each element of the sliced field; tetrominoIndex is the element's
                    // index within the slice. The slice starts at FIELD_COLUMNS *
                    // FIELD_INVISIBLE_ROWS (expression 15) and has no upper bound, so the hidden
                    // top rows are skipped: with 10 columns and 2 invisible rows it begins at
                    // field element 20. With a null game the field is an empty sequence, so this
                    // method is never called and the zero column count is never used as a divisor.
                    protected SequenceLocation<Node> computeElements$(final ObjectLocation<Tetromino> tetromino, final IntLocation tetrominoIndex) {
                        final Function0<SequenceLocation<Node>> thenPart = new Function0<SequenceLocation<Node>>() {

                            // Builds the square for a non-empty cell. Its column is index %
                            // FIELD_COLUMNS and its row is index / FIELD_COLUMNS, each multiplied
                            // by SQUARE_SIZE: with 10 columns, square size 20 and index 23, x = 3
                            // * 20 = 60 and y = 2 * 20 = 40. Width and height are the square size,
                            // fill follows the tetromino's color, opacity is 1, both arcs are 5,
                            // and the effect is a Lighting lit by a DistantLight.
                            public SequenceLocation<Node> invoke() {
                                return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                        ObjectVariable.make(null, true,
                                        new BoundExpression(4,
                                        FloatVariable.make(true,
                                        new BoundExpression<Float>(5, IntVariable.make(true,
                                        new BoundExpression(6, tetrominoIndex,
                                        ((get$game() != null ? get$game().loc$FIELD_COLUMNS() : IntVariable.make(0))), null, 3),
                                        new DependencySource[0]),
                                        ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, 3),
                                        new DependencySource[0]),
                                        FloatVariable.make(true,
                                        new BoundExpression<Float>(7, IntVariable.make(true,
                                        new BoundExpression(8, IntVariable.make(true,
                                        new BoundExpression(9, tetrominoIndex,
                                        ((get$game() != null ? get$game().loc$FIELD_COLUMNS() : IntVariable.make(0))), null, 3),
                                        new DependencySource[0]),
                                        null, null, 1),
                                        new DependencySource[0]),
                                        ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, 3),
                                        new DependencySource[0]),
                                        new Object[]{FloatVariable.make(true,
                                        new BoundExpression<Float>(10, ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, null, 1),
                                        new DependencySource[0]),
                                        FloatVariable.make(true,
                                        new BoundExpression<Float>(11, ((get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0))), null, null, 1),
                                        new DependencySource[0]),
                                        Locations.makeBoundSelect(TypeInfo.getTypeInfo(), true,
                                        new BoundExpression(12, tetromino, null, null, 1)),
                                        FloatConstant.make(1.0F),
                                        FloatConstant.make(5.0F),
                                        FloatConstant.make(5.0F),
                                        ObjectVariable.make(null, true,
                                        new BoundExpression(13,
                                        FloatConstant.make(1.3F),
                                        FloatConstant.make(0.6F),
                                        new Object[]{
                                            FloatConstant.make(20.0F), 
                                            FloatConstant.make(1.7F), 
                                            ObjectVariable.make(null, true,
                                            new BoundExpression(14,
                                            FloatConstant.make(225.0F),
                                            FloatConstant.make(45.0F), null, 3),
                                            new DependencySource[0])}, 31),
                                            new DependencySource[0])},
                                            511),
                                            new DependencySource[0]));
                            }

                        };
                        // Chosen when the cell's type is NONE, so that cell adds no node to the
                        // group.
                        final Function0<SequenceLocation<Node>> elsePart = new Function0<SequenceLocation<Node>>() {

                            public SequenceLocation<Node> invoke() {
                                return BoundSequences.empty(false, TypeInfo.getTypeInfo());
                            }

                        };
                        // The condition is expression 3. It reads the tetromino's type through a
                        // bound select at offset VOFF$type and is true when that type differs from
                        // NONE. The VCNT$() call is multiplied by zero, so it is still made but
                        // adds nothing to the offset.
                        return Locations.makeBoundIf(TypeInfo.getTypeInfo(), false,
                            BooleanVariable.make(false,
                            new BoundExpression<Boolean>(3, Locations.makeBoundSelect(TypeInfo.getTypeInfo(), tetromino,
                            Tetromino.VCNT$()*0 + Tetromino.VOFF$type),
                            ObjectVariable.make(TetrominoType.NONE), null, 3),
                            new DependencySource[0]),
                            thenPart, elsePart);
                    }
                });
                // status text shown when the game is over or paused
                builder.add(ObjectVariable.make(null, false,
                        new BoundExpression(16, Locations.makeBoundIf(TypeInfo.Float, false,
                        BooleanVariable.make(false,
                        new BoundExpression<Boolean>(17, ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))), ObjectVariable.make(GameState.GAME_OVER), null, 3),
                        new DependencySource[0]),
                        FloatConstant.make(15.0F),
                        Locations.makeBoundIf(TypeInfo.Float, true,
                        BooleanVariable.make(true,
                        new BoundExpression<Boolean>(18, ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))),
                        ObjectVariable.make(GameState.PAUSED), null, 3),
                        new DependencySource[0]),
                        FloatConstant.make(60.0F),
                        FloatConstant.make(0.0F))),
                        FloatConstant.make(250.0F),
                        new Object[]{
                            ObjectVariable.make(null, false,
                            new BoundExpression(19, FloatConstant.make(45.0F),
                            null, null, 1),
                            new DependencySource[0]),
                             
                            Locations.upcast(TypeInfo.getTypeInfo(), Color.loc$WHITE()),
                             
                            Locations.makeBoundIf(TypeInfo.Float, false,
                            Locations.makeBoundOr(false,
                            BooleanVariable.make(false,
                            new BoundExpression<Boolean>(20, ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))), ObjectVariable.make(GameState.GAME_OVER), null, 3),
                            new DependencySource[0]),
                            BooleanVariable.make(true,
                            new BoundExpression<Boolean>(21, ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))), ObjectVariable.make(GameState.PAUSED), null, 3),
                            new DependencySource[0])), 
                            FloatConstant.make(1.0F), FloatConstant.make(0.0F)),
                            
                            Locations.makeBoundIf(TypeInfo.String, false,
                            BooleanVariable.make(false, new BoundExpression<Boolean>(22,
                            ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))),
                            ObjectVariable.make(GameState.GAME_OVER),
                            null, 3), new DependencySource[0]),
                            ObjectConstant.make("GAME OVER"),
                            Locations.makeBoundIf(TypeInfo.String, true,
                            BooleanVariable.make(true,
                            new BoundExpression<Boolean>(23, ((get$game() != null ? get$game().loc$state() : ObjectVariable.make(null))),
                            ObjectVariable.make(GameState.PAUSED), null, 3),
                            new DependencySource[0]),
                            ObjectConstant.make("PAUSED"),
                            ObjectConstant.make("")))}, 63),
                            
                            new DependencySource[0]));

                // Binds rather than assigns, so the content follows the sequence the builder
                // produces as its bound inputs change.
                groupContent.bind(false, builder.toSequence());
            } else {
                // Gives each non-content slot its default, so no slot is left unset when
                // complete$() runs.
                group.applyDefaults$(slot);
            }
        }

        // Runs only after every slot is bound or defaulted, finishing the group's initialization.
        group.complete$();
        return group;
    }


    /**
     * Computes the slot count once: CustomNode's count plus one, with game taking the last slot.
     * If CustomNode.VCNT$() returns 40, VCNT$ becomes 41 and VOFF$game becomes 40, and later calls
     * return the cached 41.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$game = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance-level slot count used by per-slot loops such as the one in create(); it is the same
     * static count.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads the location when one exists, otherwise the plain field; returns null if no game has
     * been set.
     */
    @PublicInitable
    @ScriptPrivate
    public GameLogic get$game() {
        if (this.loc$game != null) {
            return this.loc$game.get();
        }
        return $game;
    }

    /**
     * Writes through the location when one exists and returns the value it gives back; otherwise
     * it stores the value in the field. Either way bit 0x1 marks game as initialized, even when
     * the value is null.
     */
    @PublicInitable
    @ScriptPrivate
    public GameLogic set$game(GameLogic value) {
        if (this.loc$game != null) {
            value = this.loc$game.set(value);
            this.flags |= 0x1;
            return value;
        }
        this.$game = value;
        this.flags |= 0x1;
        return $game;
    }

    /**
     * On the first call this creates the location, seeded with the field's value if bit 0x1 is set
     * and created empty otherwise, so an explicit null set still counts as set. The field is then
     * cleared, because all later reads and writes go through the location. Later calls return the
     * same object.
     */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<GameLogic> loc$game() {
        if (this.loc$game != null) {
            return this.loc$game;
        }
        this.loc$game = (flags & 0x1) != 0 ? ObjectVariable.make($game) : ObjectVariable.<GameLogic>make();
        this.$game = null;
        return this.loc$game;
    }

    /**
     * Maps a slot number onto this class's bit. Subtracting VCNT$ - 1 makes the game slot offset
     * 0, which is bit 0x1, while any lower slot gives a negative offset and goes to the
     * superclass. The & 31 keeps the shift within an int's 32 bits.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        final int varOffset = varNum - (VCNT$ - 1 /* last offset */);
        if (varOffset < 0) {
            return super.isInitialized$(varNum);
        }
        final int varIndex = varOffset & 31; // mod 32
        return (flags & (1 << varIndex)) != 0;
    }

    /**
     * For the game slot, a default is applied only if game was not set. It goes through the
     * location's setDefault() when a location exists; otherwise it calls set$game with the current
     * field value, which also sets bit 0x1. Other slots go to the superclass.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                if ((this.flags & 0x1) == 0) {
                    if (loc$game != null) {
                        this.loc$game.setDefault();
                    } else {
                        set$game($game);
                    }
                }
                break;
            default:
                super.applyDefaults$(varNum);
                break;
        }
    }

    /**
     * Returns the game location for the game slot, creating it if needed, and lets the superclass
     * resolve every other slot.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return loc$game();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * One class evaluates every bound expression here: id picks the case in compute(), arg$0 and
     * arg$1 are the first two inputs, and moreArgs holds the rest. Each case casts its inputs to
     * the types it expects and publishes its result with pushValue.
     */
    private static class BoundExpression<T> extends SBECL<T> {

        /**
         * Ids 1, 2, 5 and 7 multiply two ints and give a float, 10 and 11 convert an int to float,
         * 15 multiplies two ints, 8 passes an int through, and 6 and 9 give a cell's column and
         * row. Ids 3 and 17 to 23 compare two objects, and 0, 4, 13, 14, 16 and 19 each build a
         * scene object.
         */
        public void compute() {
            switch (id) {
                // Background rectangle: width from expression 1 (layout columns times square
                // size), height from expression 2 (layout rows times square size), fill from the
                // BLACK color location. With 10 layout columns, 20 layout rows and square size 20
                // it is 200 by 400.
                case 0:
                    final Rectangle background = new Rectangle(true);
                    background.addTriggers$();
                    final int backgroundCount = background.count$();
                    // The cases line up with the order of the map getter's list: entry 1 is the
                    // first listed offset, entry 2 the second, and so on, and any other entry
                    // falls to the default branch so unlisted slots get their defaults.
                    short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
                    int backgroundSlot;
                    for (backgroundSlot = 0; backgroundSlot < backgroundCount; backgroundSlot++) {
                        switch (backgroundMap[backgroundSlot]) {
                            case 1:
                                background.set$width(((FloatLocation)arg$0).getAsFloat());
                                break;
                            case 2:
                                background.set$height(((FloatLocation)arg$1).getAsFloat());
                                break;
                            case 3:
                                background.set$fill(((ObjectLocation<Paint>)moreArgs[0]).get());
                                break;
                            default:
                                background.applyDefaults$(backgroundSlot);
                                break;
                        }
                    }
                    background.complete$();
                    pushValue(background);
                    break;
                case 1:
                    // The product is computed as an int and only then converted to float, so an
                    // overflowing product wraps before the conversion.
                    pushValue((float)(((IntLocation)arg$0).getAsInt() * ((IntLocation)arg$1).getAsInt()));
                    break;
                case 2:
                    pushValue((float)(((IntLocation)arg$0).getAsInt() * ((IntLocation)arg$1).getAsInt()));
                    break;
                case 3:
                    // True when the cell's type differs from NONE; the result is the negation of
                    // Checks.equals on the two values.
                    pushValue(!Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                // Builds one cell square. arg$0 and arg$1 carry x and y, and moreArgs holds, in
                // order, width, height, fill, opacity, arcHeight, arcWidth and effect.
                case 4:
                    final Rectangle square = new Rectangle(true);
                    square.addTriggers$();
                    final int squareCount = square.count$();
                    short[] squareMap = GETMAP$javafx$scene$shape$Rectangle();
                    int squareSlot;
                    for (squareSlot = 0; squareSlot < squareCount; squareSlot++) {
                        switch (squareMap[squareSlot]) {
                            case 1:
                                square.set$width(((FloatLocation)moreArgs[0]).getAsFloat());
                                break;
                            case 2:
                                square.set$height(((FloatLocation)moreArgs[1]).getAsFloat());
                                break;
                            case 3:
                                square.set$fill(((ObjectLocation<Paint>)moreArgs[2]).get());
                                break;
                            case 4:
                                square.set$x(((FloatLocation)arg$0).getAsFloat());
                                break;
                            case 5:
                                square.set$y(((FloatLocation)arg$1).getAsFloat());
                                break;
                            case 6:
                                square.set$opacity(((FloatLocation)moreArgs[3]).getAsFloat());
                                break;
                            case 7:
                                square.set$arcHeight(((FloatLocation)moreArgs[4]).getAsFloat());
                                break;
                            case 8:
                                square.set$arcWidth(((FloatLocation)moreArgs[5]).getAsFloat());
                                break;
                            case 9:
                                square.set$effect(((ObjectLocation<Effect>)moreArgs[6]).get());
                                break;
                            default:
                                square.applyDefaults$(squareSlot);
                                break;
                        }
                    }
                    square.complete$();
                    pushValue(square);
                    break;
                case 5:
                    pushValue((float)(((IntLocation)arg$0).getAsInt() * ((IntLocation)arg$1).getAsInt()));
                    break;
                case 6:
                    // Column of a cell: the slice index modulo the column count, for example 23 %
                    // 10 = 3.
                    pushValue(((IntLocation)arg$0).getAsInt() % ((IntLocation)arg$1).getAsInt());
                    break;
                case 7:
                    pushValue((float)(((IntLocation)arg$0).getAsInt() * ((IntLocation)arg$1).getAsInt()));
                    break;
                case 8:
                    // Passes the row from expression 9 through unchanged as an int before
                    // expression 7 scales it.
                    pushValue(((IntLocation)arg$0).getAsInt());
                    break;
                case 9:
                    // Row of a cell by truncating integer division, for example 23 / 10 = 2.
                    pushValue(((IntLocation)arg$0).getAsInt() / ((IntLocation)arg$1).getAsInt());
                    break;
                case 10:
                    pushValue((float)(((IntLocation)arg$0).getAsInt()));
                    break;
                case 11:
                    pushValue((float)(((IntLocation)arg$0).getAsInt()));
                    break;
                case 12:
                    // Fill for a square: the color location of the tetromino at this cell, upcast
                    // to the paint type so the square's fill follows it.
                    pushValue(Locations.upcast(TypeInfo.getTypeInfo(), (((ObjectLocation<Tetromino>)arg$0).get()).loc$color()));
                    break;
                // Lighting for every square: diffuse constant 1.3, specular constant 0.6, specular
                // exponent 20, surface scale 1.7, and the light from expression 14.
                case 13:
                    final Lighting lighting = new Lighting(true);
                    lighting.addTriggers$();
                    final int lightingCount = lighting.count$();
                    short[] lightingMap = GETMAP$javafx$scene$effect$Lighting();
                    int lightingSlot;
                    for (lightingSlot = 0; lightingSlot < lightingCount; lightingSlot++) {
                        switch (lightingMap[lightingSlot]) {
                            case 1:
                                lighting.set$diffuseConstant(((FloatLocation)arg$0).getAsFloat());
                                break;
                            case 2:
                                lighting.set$specularConstant(((FloatLocation)arg$1).getAsFloat());
                                break;
                            case 3:
                                lighting.set$specularExponent(((FloatLocation)moreArgs[0]).getAsFloat());
                                break;
                            case 4:
                                lighting.set$surfaceScale(((FloatLocation)moreArgs[1]).getAsFloat());
                                break;
                            case 5:
                                lighting.set$light(((ObjectLocation<Light>)moreArgs[2]).get());
                                break;
                            default:
                                lighting.applyDefaults$(lightingSlot);
                                break;
                        }
                    }
                    lighting.complete$();
                    pushValue(lighting);
                    break;
                // Distant light built from the azimuth in arg$0 (225) and the elevation in arg$1
                // (45).
                case 14:
                    final DistantLight light = new DistantLight(true);
                    light.addTriggers$();
                    final int lightCount = light.count$();
                    short[] lightMap = GETMAP$javafx$scene$effect$light$DistantLight();
                    int lightSlot;
                    for (lightSlot = 0; lightSlot < lightCount; lightSlot++) {
                        switch (lightMap[lightSlot]) {
                            case 1:
                                light.set$azimuth(((FloatLocation)arg$0).getAsFloat());
                                break;
                            case 2:
                                light.set$elevation(((FloatLocation)arg$1).getAsFloat());
                                break;
                            default:
                                light.applyDefaults$(lightSlot);
                                break;
                        }
                    }
                    light.complete$();
                    pushValue(light);
                    break;
                case 15:
                    // Start of the visible part of the field: columns times invisible rows, kept
                    // as an int because it is used as a slice index.
                    pushValue(((IntLocation)arg$0).getAsInt() * ((IntLocation)arg$1).getAsInt());
                    break;
                // Status text at y 250, with x 15 for GAME_OVER, 60 for PAUSED and 0 otherwise.
                // moreArgs carries font, fill (WHITE), opacity and content. In those two states
                // opacity is 1 and the content is "GAME OVER" or "PAUSED"; otherwise opacity is 0
                // and the content is empty, so the text is not seen.
                case 16:
                    final Text status = new Text(true);
                    status.addTriggers$();
                    final int statusCount = status.count$();
                    short[] statusMap = GETMAP$javafx$scene$text$Text();
                    int statusSlot;
                    for (statusSlot = 0; statusSlot < statusCount; statusSlot++) {
                        switch (statusMap[statusSlot]) {
                            case 1:
                                status.set$x(((FloatLocation)arg$0).getAsFloat());
                                break;
                            case 2:
                                status.set$y(((FloatLocation)arg$1).getAsFloat());
                                break;
                            case 3:
                                status.set$font(((ObjectLocation<Font>)moreArgs[0]).get());
                                break;
                            case 4:
                                status.set$fill(((ObjectLocation<Paint>)moreArgs[1]).get());
                                break;
                            case 5:
                                status.set$opacity(((FloatLocation)moreArgs[2]).getAsFloat());
                                break;
                            case 6:
                                status.set$content(((ObjectLocation<String>)moreArgs[3]).get());
                                break;
                            default:
                                status.applyDefaults$(statusSlot);
                                break;
                        }
                    }
                    status.complete$();
                    pushValue(status);
                    break;
                // Ids 17 to 23 compare the game state with a fixed GameState. With a null game the
                // state location holds null, so every comparison is false and the text stays
                // hidden.
                case 17:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                case 18:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                // Font for the status text; only its size slot is set, to 45, found through
                // Font.VOFF$size directly because a single slot needs no map.
                case 19:
                    final Font font = new Font(true);
                    font.addTriggers$();
                    final int fontCount = font.count$();
                    final int sizeOffset = Font.VOFF$size;
                    int fontSlot;
                    for (fontSlot = 0; fontSlot < fontCount; fontSlot++) {
                        if (fontSlot == sizeOffset) {
                            font.set$size(((FloatLocation)arg$0).getAsFloat());
                        } else {
                            font.applyDefaults$(fontSlot);
                        }
                    }
                    font.complete$();
                    pushValue(font);
                    break;
                case 20:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                case 21:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                case 22:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
                case 23:
                    pushValue(Checks.equals(((ObjectLocation)arg$0).get(), ((ObjectLocation)arg$1).get()));
                    break;
            }
        }
        /**
         * Private, so only the expressions built in this file use it; every argument, including
         * dependents, goes unchanged to the superclass.
         */
        private BoundExpression(final int id, final Object arg$0, final Object arg$1, final Object[] moreArgs, final int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
    static short[] MAP$javafx$scene$effect$light$DistantLight;
    /**
     * Each GETMAP getter builds its map on the first call from the class's slot count and the
     * listed offsets, caches it in the static field beside it, and returns the cache afterwards.
     * The list order must match the case numbers used in compute().
     */
    public static short[] GETMAP$javafx$scene$effect$light$DistantLight() {
        return (MAP$javafx$scene$effect$light$DistantLight == null) ? (MAP$javafx$scene$effect$light$DistantLight = FXBase.makeInitMap$(DistantLight.VCNT$(), new int[] {
                DistantLight.VOFF$azimuth,
                DistantLight.VOFF$elevation,
            })
            ) : MAP$javafx$scene$effect$light$DistantLight;
    }
    static short[] MAP$javafx$scene$text$Text;
    /**
     * Order here is x, y, font, fill, opacity, content, matching cases 1 to 6 of the status text
     * in compute().
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return (MAP$javafx$scene$text$Text == null) ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(), new int[] {
                Text.VOFF$x,
                Text.VOFF$y,
                Text.VOFF$font,
                Text.VOFF$fill,
                Text.VOFF$opacity,
                Text.VOFF$content,
            })
            ) : MAP$javafx$scene$text$Text;
    }
    static short[] MAP$javafx$scene$shape$Rectangle;
    /**
     * Order here is width, height, fill, x, y, opacity, arcHeight, arcWidth, effect, matching
     * cases 1 to 9 for both rectangles in compute().
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return (MAP$javafx$scene$shape$Rectangle == null) ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] {
                Rectangle.VOFF$width,
                Rectangle.VOFF$height,
                Rectangle.VOFF$fill,
                Rectangle.VOFF$x,
                Rectangle.VOFF$y,
                Rectangle.VOFF$opacity,
                Rectangle.VOFF$arcHeight,
                Rectangle.VOFF$arcWidth,
                Rectangle.VOFF$effect,
            })
            ) : MAP$javafx$scene$shape$Rectangle;
    }
    static short[] MAP$javafx$scene$effect$Lighting;
    /**
     * Order here is diffuse, specular, specular exponent, surface scale, light, matching cases 1
     * to 5 of the lighting in compute().
     */
    public static short[] GETMAP$javafx$scene$effect$Lighting() {
        return (MAP$javafx$scene$effect$Lighting == null) ? (MAP$javafx$scene$effect$Lighting = FXBase.makeInitMap$(Lighting.VCNT$(), new int[] {
                Lighting.VOFF$diffuseConstant,
                Lighting.VOFF$specularConstant,
                Lighting.VOFF$specularExponent,
                Lighting.VOFF$surfaceScale,
                Lighting.VOFF$light,
            })
            ) : MAP$javafx$scene$effect$Lighting;
    }


    /**
     * Full initialization for the no-argument constructor: triggers first, then applyDefaults$(),
     * then completion. This mirrors the manual sequence create() uses for its Group.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds a ready-to-use node by delegating to the uninitialized form and then running
     * initialize$().
     */
    public FieldNode() {
        this(false);
        initialize$();
    }
    /**
     * Leaves initialization to the caller, who must call addTriggers$, set or default each slot,
     * and call complete$, as create() and compute() do for the objects they build.
     */
    public FieldNode(final boolean dummy) {
        super(dummy);
    }
}
