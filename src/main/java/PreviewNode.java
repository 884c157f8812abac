/*
 * Builds a node that shows a game's upcoming pieces: a VBox with a size-12 "Next Tetromino:" label
 * above a group that holds a black background and one lit, rounded square for each preview entry
 * whose type is not NONE. The node's only own variable is the game. It lives in a plain field
 * until a location is requested, then in an ObjectVariable, and bit 0 of flags marks it as
 * assigned. create() reads the game once and binds the group's content to that game's preview,
 * column count, row count and square size. BoundExpression.compute() produces every bound value,
 * chosen by a numeric id.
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
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.AbstractBoundComprehension;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.BoundSequences;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.effect.Lighting;
import javafx.scene.effect.light.DistantLight;
import javafx.scene.effect.light.Light;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Adds one variable, game, to the slots inherited from CustomNode; each slot method below handles
 * game's slot itself and passes any other number to the superclass.
 */
@Public
public class PreviewNode extends CustomNode implements FXObject {

    /**
     * Holds game until loc$game() is first called; that call moves the value into loc$game and
     * nulls this field.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName("game")
    public GameLogic $game = null;

    /**
     * Returns a new VBox on each call. The game is read here only: the bindings capture that
     * game's locations, so assigning another game later does not rewire a tree already built.
     */
    @Protected
    public Node create() {
        // Built with true, then driven by hand through addTriggers$, one value or default per
        // slot, and complete$, the same order initialize$() uses; every object built in this file
        // follows these steps.
        VBox vbox = new VBox(true);
        vbox.addTriggers$();

        int vboxCount = vbox.count$();
        // A map entry of 1 means spacing and 2 means content, matching the order of offsets in
        // GETMAP$javafx$scene$layout$VBox(); any other entry falls to applyDefaults$.
        short[] vboxMap = GETMAP$javafx$scene$layout$VBox();
        int vboxIndex = 0;
        while (vboxIndex < vboxCount) {
            switch (vboxMap[vboxIndex]) {
                case 1:
                    // Copied once rather than bound, so a later change to VSPACING_CONTENT is not
                    // seen; with no game the spacing is 0.0.
                    vbox.set$spacing(get$game() != null ? get$game().get$VSPACING_CONTENT() : 0.0f);
                    break;
                case 2:
                    SequenceVariable vboxContent = vbox.loc$content();
                    // Sized for the two children, the label and then the group, so the label sits
                    // above the preview.
                    ObjectArraySequence<Node> contentNodes = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                    {
                        Text textLabel = new Text(true);
                        textLabel.addTriggers$();

                        int textCount = textLabel.count$();
                        // Entry 1 is font and 2 is content, as listed in
                        // GETMAP$javafx$scene$text$Text().
                        short[] textMap = GETMAP$javafx$scene$text$Text();
                        int textIndex = 0;
                        while (textIndex < textCount) {
                            switch (textMap[textIndex]) {
                                case 1:
                                    Font font = new Font(true);
                                    font.addTriggers$();

                                    int fontCount = font.count$();
                                    // Size is the only Font slot given a value, so the loop
                                    // compares against its offset directly instead of using a map.
                                    final int sizeOffset = Font.VOFF$size;
                                    int fontIndex = 0;
                                    while (fontIndex < fontCount) {
                                        if (fontIndex == sizeOffset) {
                                            font.set$size(12.0f);
                                        } else {
                                            font.applyDefaults$(fontIndex);
                                        }
                                        ++fontIndex;
                                    }
                                    font.complete$();
                                    textLabel.set$font(font);
                                    break;
                                case 2:
                                    textLabel.set$content("Next Tetromino:");
                                    break;
                                default:
                                    textLabel.applyDefaults$(textIndex);
                            }
                            ++textIndex;
                        }
                        textLabel.complete$();

                        contentNodes.add(textLabel);
                    }
                    Group group = new Group(true);
                    group.addTriggers$();

                    int groupCount = group.count$();
                    // As with the font, content is the only Group slot set, so its offset is
                    // compared directly.
                    final int groupContentOffset = Group.VOFF$content;
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        if (groupIndex == groupContentOffset) {
                            SequenceVariable innerContent = group.loc$content();
                            // Two parts in this order: the background first, then the cells, so
                            // the cells follow the rectangle they sit on.
                            final BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder<Node>(false, 2, TypeInfo.getTypeInfo());
                            // Background rectangle sized to the preview area
                            final ObjectVariable<Node> background = ObjectVariable.make(null, false, new BoundExpression(0, FloatVariable.make(false, new BoundExpression<>(1, get$game() != null ? get$game().loc$PREVIEW_COLUMNS() : IntVariable.make(0), get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, 3), new DependencySource[0]), FloatVariable.make(false, new BoundExpression<>(2, get$game() != null ? get$game().loc$PREVIEW_ROWS() : IntVariable.make(0), get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, 3), new DependencySource[0]), new Object[]{Locations.upcast(TypeInfo.getTypeInfo(), Color.loc$BLACK())}, 7), new DependencySource[0]);
                            // The background's width is PREVIEW_COLUMNS × SQUARE_SIZE and its
                            // height is PREVIEW_ROWS × SQUARE_SIZE, from expressions 1 and 2,
                            // filled with Color.BLACK by expression 0. With no game, both factors
                            // are constant 0 locations, which gives a 0 × 0 rectangle.
                            builder.add(background);
                            // One cell per non-empty tetromino of the preview
                            AbstractBoundComprehension<Tetromino, ObjectLocation<Tetromino>, Node> previewCells = new AbstractBoundComprehension<Tetromino, ObjectLocation<Tetromino>, Node>(false, TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(), (get$game() != null ? get$game().loc$preview() : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)), true) {

                                // Given one preview entry and its index, returns a one-rectangle
                                // sequence for a real piece or an empty one. With no game the
                                // source is an empty sequence, so no cells are built at all.
                                protected SequenceLocation<Node> computeElements$(final ObjectLocation<Tetromino> tetromino,
                                                                                  final IntLocation tetrominoIndex) {
                                    // Expression 3 is true when the entry's type differs from
                                    // TetrominoType.NONE; the first function runs on true, the
                                    // second on false. The VCNT$() * 0 term adds nothing to the
                                    // offset, which leaves VOFF$type.
                                    return Locations.makeBoundIf(TypeInfo.getTypeInfo(), false, BooleanVariable.make(false, new BoundExpression<>(3, Locations.makeBoundSelect(TypeInfo.getTypeInfo(), tetromino, Tetromino.VCNT$() * 0 + Tetromino.VOFF$type), ObjectVariable.make(TetrominoType.NONE), null, 3), new DependencySource[0]), new Function0<SequenceLocation<Node>>() {

                                        public SequenceLocation<Node> invoke() {
                                            // x is (index % PREVIEW_COLUMNS) × SQUARE_SIZE through
                                            // expressions 6 and 5, and y is (index /
                                            // PREVIEW_COLUMNS) × SQUARE_SIZE through 9, 8 and 7,
                                            // so entries fill rows from left to right. Say there
                                            // are 4 columns and size 20: index 6 gives x = 2 × 20
                                            // = 40 and y = 1 × 20 = 20. Width and height equal
                                            // SQUARE_SIZE, the fill is the entry's color, opacity
                                            // is 1.0, both arcs are 5.0, and the effect comes from
                                            // expression 13.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(), ObjectVariable.make(null, true, new BoundExpression(4, FloatVariable.make(true, new BoundExpression<>(5, IntVariable.make(true, new BoundExpression(6, tetrominoIndex, get$game() != null ? get$game().loc$PREVIEW_COLUMNS() : IntVariable.make(0), null, 3), new DependencySource[0]), get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, 3), new DependencySource[0]), FloatVariable.make(true, new BoundExpression<>(7, IntVariable.make(true, new BoundExpression(8, IntVariable.make(true, new BoundExpression(9, tetrominoIndex, get$game() != null ? get$game().loc$PREVIEW_COLUMNS() : IntVariable.make(0), null, 3), new DependencySource[0]), null, null, 1), new DependencySource[0]), get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, 3), new DependencySource[0]), new Object[]{FloatVariable.make(true, new BoundExpression<>(10, get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, null, 1), new DependencySource[0]), FloatVariable.make(true, new BoundExpression<>(11, get$game() != null ? get$game().loc$SQUARE_SIZE() : IntVariable.make(0), null, null, 1), new DependencySource[0]), Locations.makeBoundSelect(TypeInfo.getTypeInfo(), true, new BoundExpression(12, tetromino, null, null, 1)), FloatConstant.make(1.0f), FloatConstant.make(5.0f), FloatConstant.make(5.0f), ObjectVariable.make(null, true, new BoundExpression(13, FloatConstant.make(1.3f), FloatConstant.make(0.6f), new Object[]{FloatConstant.make(20.0f), FloatConstant.make(1.7f), ObjectVariable.make(null, true, new BoundExpression(14, FloatConstant.make(225.0f), FloatConstant.make(45.0f), null, 3), new DependencySource[0])}, 31), new DependencySource[0])}, 511), new DependencySource[0]));
                                        }
                                    }, new Function0<SequenceLocation<Node>>() {

                                        public SequenceLocation<Node> invoke() {
                                            // A NONE entry adds no rectangle, so its place shows
                                            // only the black background.
                                            return BoundSequences.empty(false, TypeInfo.getTypeInfo());
                                        }
                                    });
                                }
                            };
                            builder.add(previewCells);
                            // Bound rather than set, so the group's content follows the captured
                            // game's preview and sizes after create() returns.
                            innerContent.bind(false, builder.toSequence());
                        } else {
                            group.applyDefaults$(groupIndex);
                        }
                        ++groupIndex;
                    }
                    group.complete$();
                    contentNodes.add(group);
                    // The VBox content is set once, not bound; only the group's content inside it
                    // is bound.
                    vboxContent.setAsSequence(contentNodes);
                    break;
                default:
                    vbox.applyDefaults$(vboxIndex);
            }
            ++vboxIndex;
        }
        vbox.complete$();
        return vbox;
    }

    /**
     * Bit 0 records that game was assigned; set$game sets it, and applyDefaults$, loc$game() and
     * isInitialized$ read it.
     */
    int flags = 0;

    /**
     * Slot number of game; it gets its real value on the first VCNT$() call.
     */
    public static int VOFF$game = 0;

    public int count$() {
        return VCNT$();
    }

    public static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // game takes the last slot: if CustomNode reports N slots, the count is N + 1 and
            // VOFF$game is N.
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$game = VCNT$ - 1;
        }

        return VCNT$;
    }

    @ScriptPrivate
    @PublicInitable
    @SourceName("game")
    public ObjectVariable<GameLogic> loc$game;

    @ScriptPrivate
    @PublicInitable
    public GameLogic get$game() {
        // The location is read whenever one exists; otherwise the plain field, which stays null
        // until set.
        if (loc$game != null) {
            return loc$game.get();
        }
        return $game;
    }

    @ScriptPrivate
    @PublicInitable
    public GameLogic set$game(GameLogic value) {
        if (loc$game != null) {
            // Returns what loc$game.set returns rather than the argument itself.
            value = loc$game.set(value);
            // Marks game as assigned whichever storage was written, so applyDefaults$ will not
            // overwrite it.
            flags |= 1;
            return value;
        }

        $game = value;
        flags |= 1;
        return $game;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<GameLogic> loc$game() {
        if (loc$game != null) {
            return loc$game;
        }
        // The new location is seeded with $game only if game was assigned; otherwise it is made
        // empty, so an unassigned null is not copied in as a value.
        loc$game = (flags & 1) != 0 ? ObjectVariable.make($game) : ObjectVariable.make();
        // Cleared so that the location stays the single holder read by get$game() and written by
        // set$game().
        $game = null;
        return loc$game;
    }

    public boolean isInitialized$(int varNum) {
        // Turns the slot number into an index among this class's own slots: game's slot, VCNT$ -
        // 1, maps to 0, and smaller numbers belong to CustomNode.
        final int localNum = varNum - (VCNT$ - 1);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // For game's slot the index is 0, so bit 0, the one set$game sets, is tested.
        int bit = localNum & 31;
        return (flags & (1 << bit)) != 0;
    }

    public void applyDefaults$(int varNum) {
        // varNum - VCNT$ is -1 exactly for game's slot; every other number goes to CustomNode.
        switch (varNum - VCNT$) {
            case -1:
                // Skipped when game was already assigned, so a value given before initialization
                // survives.
                if ((flags & 1) == 0) {
                    if (loc$game != null) {
                        loc$game.setDefault();
                    } else {
                        // Writes back $game, still null here because only set$game assigns it; the
                        // write also sets bit 0.
                        set$game($game);
                    }
                }
                break;
            default:
                super.applyDefaults$(varNum);
        }
    }

    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return loc$game();
            default:
                return super.loc$(varNum);
        }
    }
    /**
     * Each MAP field caches the slot map for one class, built on the first call to its GETMAP
     * method; the case numbers in the switches follow the order of offsets listed there.
     */
    static short[] MAP$javafx$scene$effect$light$DistantLight;

    public static short[] GETMAP$javafx$scene$effect$light$DistantLight() {
        if (MAP$javafx$scene$effect$light$DistantLight == null) {
            MAP$javafx$scene$effect$light$DistantLight = FXBase.makeInitMap$(DistantLight.VCNT$(), new int[]{
                        DistantLight.VOFF$azimuth,
                        DistantLight.VOFF$elevation});
        }
        return MAP$javafx$scene$effect$light$DistantLight;
    }

    static short[] MAP$javafx$scene$text$Text;

    public static short[] GETMAP$javafx$scene$text$Text() {
        if (MAP$javafx$scene$text$Text == null) {
            MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(), new int[]{
                        Text.VOFF$font,
                        Text.VOFF$content});
        }
        return MAP$javafx$scene$text$Text;
    }

    static short[] MAP$javafx$scene$layout$VBox;

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        if (MAP$javafx$scene$layout$VBox == null) {
            MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(), new int[]{
                        VBox.VOFF$spacing,
                        VBox.VOFF$content});
        }
        return MAP$javafx$scene$layout$VBox;
    }
    static short[] MAP$javafx$scene$shape$Rectangle;

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (MAP$javafx$scene$shape$Rectangle == null) {
            // Entries 1 to 9 are width, height, fill, x, y, opacity, arcHeight, arcWidth and
            // effect; the background uses 1 to 3 and each cell uses all nine.
            MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{
                        Rectangle.VOFF$width,
                        Rectangle.VOFF$height,
                        Rectangle.VOFF$fill,
                        Rectangle.VOFF$x,
                        Rectangle.VOFF$y,
                        Rectangle.VOFF$opacity,
                        Rectangle.VOFF$arcHeight,
                        Rectangle.VOFF$arcWidth,
                        Rectangle.VOFF$effect});
        }
        return MAP$javafx$scene$shape$Rectangle;
    }
    static short[] MAP$javafx$scene$effect$Lighting;

    public static short[] GETMAP$javafx$scene$effect$Lighting() {
        if (MAP$javafx$scene$effect$Lighting == null) {
            // Entries 1 to 5 are diffuseConstant, specularConstant, specularExponent, surfaceScale
            // and light.
            MAP$javafx$scene$effect$Lighting = FXBase.makeInitMap$(Lighting.VCNT$(), new int[]{
                        Lighting.VOFF$diffuseConstant,
                        Lighting.VOFF$specularConstant,
                        Lighting.VOFF$specularExponent,
                        Lighting.VOFF$surfaceScale,
                        Lighting.VOFF$light});
        }
        return MAP$javafx$scene$effect$Lighting;
    }

    /**
     * Leaves initialization to the caller, as create() does with the objects it builds.
     */
    public PreviewNode(final boolean dummy) {
        super(dummy);
    }

    /**
     * Triggers are added before defaults are applied, and complete$ runs last, after game has
     * either kept its assigned value or taken its default.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public PreviewNode() {
        this(false);
        initialize$();
    }

    /**
     * Computes every bound value in this file, selected by the id passed to the constructor; the
     * arguments are the locations it reads, and pushValue publishes the result.
     */
    private static class BoundExpression<T> extends SBECL<T> {

        /**
         * Ids 0, 4, 13 and 14 build a new Rectangle, Rectangle, Lighting or DistantLight on each
         * run; the other ids do integer arithmetic or a comparison, cast to float where a size or
         * position needs it.
         */
        public void compute() {
            switch (id) {
                case 0:
                    // Background: width from arg$0, height from arg$1, and fill from moreArgs[0],
                    // which is Color.BLACK.
                    final Rectangle background = new Rectangle(true);
                    background.addTriggers$();

                    int backgroundCount = background.count$();
                    final short[] backgroundMap = PreviewNode.GETMAP$javafx$scene$shape$Rectangle();
                    int backgroundIndex = 0;
                    while (backgroundIndex < backgroundCount) {
                        switch (backgroundMap[backgroundIndex]) {
                            case 1:
                                background.set$width(((FloatLocation) arg$0).getAsFloat());
                                break;
                            case 2:
                                background.set$height(((FloatLocation) arg$1).getAsFloat());
                                break;
                            case 3:
                                background.set$fill((Paint) ((ObjectLocation) moreArgs[0]).get());
                                break;
                            default:
                                background.applyDefaults$(backgroundIndex);
                        }
                        ++backgroundIndex;
                    }
                    background.complete$();
                    pushValue(background);
                    break;
                case 1:
                    // Columns × square size for the background width; 4 × 20 gives 80.0.
                    pushValue((float) (((IntLocation) arg$0).getAsInt() * ((IntLocation) arg$1).getAsInt()));
                    break;
                case 2:
                    pushValue((float) (((IntLocation) arg$0).getAsInt() * ((IntLocation) arg$1).getAsInt()));
                    break;
                case 3:
                    // Checks.equals compares the entry's type with NONE, and the result is
                    // negated.
                    pushValue(!Checks.equals(((ObjectLocation<Object>) arg$0).get(), ((ObjectLocation<Object>) arg$1).get()));
                    break;
                case 4:
                    // x and y come from arg$0 and arg$1, while moreArgs holds width, height, fill,
                    // opacity, arcHeight, arcWidth and effect in that order; map entries 4 and 5
                    // are x and y, so the cases do not follow argument order.
                    final Rectangle rect = new Rectangle(true);
                    rect.addTriggers$();

                    int rectCount = rect.count$();
                    final short[] rectMap = PreviewNode.GETMAP$javafx$scene$shape$Rectangle();
                    int rectIndex = 0;
                    while (rectIndex < rectCount) {
                        switch (rectMap[rectIndex]) {
                            case 4:
                                rect.set$x(((FloatLocation) arg$0).getAsFloat());
                                break;
                            case 5:
                                rect.set$y(((FloatLocation) arg$1).getAsFloat());
                                break;
                            case 1:
                                rect.set$width(((FloatLocation) moreArgs[0]).getAsFloat());
                                break;
                            case 2:
                                rect.set$height(((FloatLocation) moreArgs[1]).getAsFloat());
                                break;
                            case 3:
                                rect.set$fill((Paint) ((ObjectLocation) moreArgs[2]).get());
                                break;
                            case 6:
                                rect.set$opacity(((FloatLocation) moreArgs[3]).getAsFloat());
                                break;
                            case 7:
                                rect.set$arcHeight(((FloatLocation) moreArgs[4]).getAsFloat());
                                break;
                            case 8:
                                rect.set$arcWidth(((FloatLocation) moreArgs[5]).getAsFloat());
                                break;
                            case 9:
                                rect.set$effect((Effect) ((ObjectLocation) moreArgs[6]).get());
                                break;
                            default:
                                rect.applyDefaults$(rectIndex);
                        }
                        ++rectIndex;
                    }
                    rect.complete$();
                    pushValue(rect);
                    break;
                case 5:
                    pushValue((float) (((IntLocation) arg$0).getAsInt() * ((IntLocation) arg$1).getAsInt()));
                    break;
                case 6:
                    // Column of the entry: index 6 with 4 columns is column 2.
                    pushValue(((IntLocation) arg$0).getAsInt() % ((IntLocation) arg$1).getAsInt());
                    break;
                case 7:
                    pushValue((float) (((IntLocation) arg$0).getAsInt() * ((IntLocation) arg$1).getAsInt()));
                    break;
                case 8:
                    pushValue(((IntLocation) arg$0).getAsInt());
                    break;
                case 9:
                    // Row of the entry by integer division: index 6 with 4 columns is row 1, which
                    // case 8 passes on unchanged.
                    pushValue(((IntLocation) arg$0).getAsInt() / ((IntLocation) arg$1).getAsInt());
                    break;
                case 10:
                    pushValue((float) ((IntLocation) arg$0).getAsInt());
                    break;
                case 11:
                    pushValue((float) ((IntLocation) arg$0).getAsInt());
                    break;
                case 12:
                    // Yields the entry's color location, upcast so it can serve as the cell's
                    // fill.
                    pushValue(Locations.upcast(TypeInfo.getTypeInfo(), ((ObjectLocation<Tetromino>) arg$0).get().loc$color()));
                    break;
                case 13:
                    // Diffuse 1.3, specular constant 0.6, specular exponent 20, surface scale 1.7,
                    // and the light from expression 14.
                    final Lighting lighting = new Lighting(true);
                    lighting.addTriggers$();

                    int lightingCount = lighting.count$();
                    final short[] lightingMap = PreviewNode.GETMAP$javafx$scene$effect$Lighting();
                    int lightingIndex = 0;
                    while (lightingIndex < lightingCount) {
                        switch (lightingMap[lightingIndex]) {
                            case 1:
                                lighting.set$diffuseConstant(((FloatLocation) arg$0).getAsFloat());
                                break;
                            case 2:
                                lighting.set$specularConstant(((FloatLocation) arg$1).getAsFloat());
                                break;
                            case 3:
                                lighting.set$specularExponent(((FloatLocation) moreArgs[0]).getAsFloat());
                                break;
                            case 4:
                                lighting.set$surfaceScale(((FloatLocation) moreArgs[1]).getAsFloat());
                                break;
                            case 5:
                                lighting.set$light((Light) ((ObjectLocation) moreArgs[2]).get());
                                break;
                            default:
                                lighting.applyDefaults$(lightingIndex);
                        }
                        ++lightingIndex;
                    }
                    lighting.complete$();
                    pushValue(lighting);
                    break;
                case 14:
                    // A DistantLight at azimuth 225 and elevation 45.
                    final DistantLight light = new DistantLight(true);
                    light.addTriggers$();

                    int lightCount = light.count$();
                    final short[] lightMap = PreviewNode.GETMAP$javafx$scene$effect$light$DistantLight();
                    int lightIndex = 0;
                    while (lightIndex < lightCount) {
                        switch (lightMap[lightIndex]) {
                            case 1:
                                light.set$azimuth(((FloatLocation) arg$0).getAsFloat());
                                break;
                            case 2:
                                light.set$elevation(((FloatLocation) arg$1).getAsFloat());
                                break;
                            default:
                                light.applyDefaults$(lightIndex);
                        }
                        ++lightIndex;
                    }
                    light.complete$();
                    pushValue(light);
                    break;
                default:
                    break;
            }
        }

        /**
         * In every call here, dependents has one low bit set per argument supplied: 1 for one, 3
         * for two, 7 for three, 31 for five and 511 for nine.
         */
        private BoundExpression(final int id, final Object arg$0, final Object arg$1,
                                final Object[] moreArgs, final int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
