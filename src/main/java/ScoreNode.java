/*
 * Builds a small score panel: a Group holding three label/value text rows and a progress bar, with
 * each value text bound to an int location read from the attached GameLogic. The node owns two
 * attribute slots, game and font, placed after the parent's slots by VCNT$(); get/set/loc methods,
 * isInitialized$, applyDefaults$ and loc$ all address them through that offset. Every object built
 * here follows one order: construct with the dummy flag, addTriggers$, then for each slot either
 * set a value or applyDefaults$, and finally complete$. ScoreBinding turns those int locations
 * into strings and, for the bar, into a float progress value.
 */
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatConstant;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

@Public
public class ScoreNode
	extends CustomNode
	implements FXObject
{
	/**
	 * -1 means the slot count is not computed yet; VCNT$() replaces it on first call and later
	 * calls reuse it.
	 */
	public static int VCNT$ = -1;

	/**
	 * Placeholder until VCNT$() overwrites it with the real offset (parent count + 0).
	 */
	public static int VOFF$game = 0;
	/**
	 * Bit 0 is set once game has been assigned and bit 1 once font has been assigned;
	 * isInitialized$ and applyDefaults$ read these bits so that a default never overwrites a value
	 * the caller supplied.
	 */
	int flags = 0;
	/**
	 * Holds the game only while no location exists; once loc$game() creates the location, this
	 * field is cleared and the location holds the value.
	 */
	@PublicInitable
	@ScriptPrivate
	@SourceName("game")
	public GameLogic $game = null;

	@PublicInitable
	@ScriptPrivate
	@SourceName("game")
	public ObjectVariable<GameLogic> loc$game;

	/**
	 * Plain field with no backing location; loc$ScoreNode$font() wraps it on demand.
	 */
	@ScriptPrivate
	@SourceName("font")
	public Font $ScoreNode$font = null;

	public static int VOFF$ScoreNode$font = 1;

	/**
	 * Init maps for Text and ProgressBar, built once by the GETMAP methods and shared by every
	 * child created in create().
	 */
	static short[] MAP$javafx$scene$text$Text;
	static short[] MAP$javafx$scene$control$ProgressBar;

    /**
     * Each id selects one computation over the source locations arg$0/arg$1, and pushValue
     * publishes the result to whatever is bound to this binding.
     */
    private static class ScoreBinding<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                // lines, score and level shown as text
                case 0:
                    // An int of 12 is published as the string "12"; cases 1 and 2 do the same for
                    // the score and level sources.
                    pushValue(Integer.toString(((IntLocation)arg$0).getAsInt()));
                    break;
                case 1:
                    pushValue(Integer.toString(((IntLocation)arg$0).getAsInt()));
                    break;
                case 2:
                    pushValue(Integer.toString(((IntLocation)arg$0).getAsInt()));
                    break;
                // level as a float
                case 3:
                    // Converts the level to float so that case 4 can read it through
                    // FloatLocation.
                    pushValue((float) ((IntLocation)arg$0).getAsInt());
                    break;
                // progress of the level against a maximum
                case 4:
                    // Here arg$0 is the constant 10.0 and arg$1 is the case 3 binding over the
                    // level, so a level change first recomputes case 3 and then this case.
                    pushValue(ProgressIndicator.computeProgress(((FloatLocation)arg$0).getAsFloat(), ((FloatLocation)arg$1).getAsFloat()));
                    break;
                default:
                    // An unknown id publishes nothing.
                    return;
            }
        }

        private ScoreBinding(int $id, Object arg$0, Object arg$1, Object[] args, int $dependencies) {
            super($id, arg$0, arg$1, args, $dependencies);
        }
    }

	@Protected
	public Node create() {
        // The true flag defers initialization so slots can be filled before complete$().
        final Group group = new Group(true);
        group.addTriggers$();
        int groupCount = group.count$();
        final int contentOffset = Group.VOFF$content;
        // Every Group slot is visited once, and only the content slot gets an explicit value.
        for (int slot = 0; slot < groupCount; slot++) {
            if (slot == contentOffset) {
                final SequenceVariable groupContent = group.loc$content();
                // Capacity 7 matches the seven children added below.
                ObjectArraySequence<Node> children = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
                {
                    Text linesLabel = new Text(true);
                    linesLabel.addTriggers$();
                    int count = linesLabel.count$();
                    // maps each attribute offset to the case that initializes it
                    short[] map = GETMAP$javafx$scene$text$Text();
                    // The cases 1 to 4 follow the order of offsets given to GETMAP (x, y, font,
                    // content); any other slot maps to a value that falls to default and keeps the
                    // Text's own default.
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                linesLabel.set$x(0.0F);
                                break;
                            case 2:
                                linesLabel.set$y(0.0F);
                                break;
                            case 3:
                                // The font is read once here and not bound, so changing the node's
                                // font after create() does not restyle the texts.
                                linesLabel.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                linesLabel.set$content("Lines:");
                                break;
                            default:
                                linesLabel.applyDefaults$(varNum);
                                break;
                        }
                    }
                    linesLabel.complete$();
                    children.add(linesLabel);
                }
                {
                    Text linesValue = new Text(true);
                    linesValue.addTriggers$();
                    int count = linesValue.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                // Value texts sit at x 40, to the right of the labels at x 0, and
                                // share each row's y (0, 20, 40).
                                linesValue.set$x(40.0F);
                                break;
                            case 2:
                                linesValue.set$y(0.0F);
                                break;
                            case 3:
                                linesValue.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                // If game is null when create() runs, the binding reads a fresh
                                // IntVariable holding 0, so the text shows "0" and does not follow
                                // a game assigned later.
                                linesValue.loc$content().bind(false, ObjectVariable.make(null, false,
                                        new ScoreBinding(0, get$game() != null ? get$game().loc$lines() : IntVariable.make(0),
                                        null, null, 1), new DependencySource[0]));
                                break;
                            default:
                                linesValue.applyDefaults$(varNum);
                                break;
                        }
                    }
                    linesValue.complete$();
                    children.add(linesValue);
                }
                {
                    Text scoreLabel = new Text(true);
                    scoreLabel.addTriggers$();
                    int count = scoreLabel.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                scoreLabel.set$x(0.0F);
                                break;
                            case 2:
                                scoreLabel.set$y(20.0F);
                                break;
                            case 3:
                                scoreLabel.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                scoreLabel.set$content("Score:");
                                break;
                            default:
                                scoreLabel.applyDefaults$(varNum);
                                break;
                        }
                    }
                    scoreLabel.complete$();
                    children.add(scoreLabel);
                }
                {
                    Text scoreValue = new Text(true);
                    scoreValue.addTriggers$();
                    int count = scoreValue.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                scoreValue.set$x(40.0F);
                                break;
                            case 2:
                                scoreValue.set$y(20.0F);
                                break;
                            case 3:
                                scoreValue.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                // Same pattern as the lines value, with binding id 1 over the
                                // game's score location.
                                scoreValue.loc$content().bind(false, ObjectVariable.make(null, false,
                                        new ScoreBinding(1, get$game() != null ? get$game().loc$score() : IntVariable.make(0),
                                        null, null, 1), new DependencySource[0]));
                                break;
                            default:
                                scoreValue.applyDefaults$(varNum);
                                break;
                        }
                    }
                    scoreValue.complete$();
                    children.add(scoreValue);
                }
                {
                    Text levelLabel = new Text(true);
                    levelLabel.addTriggers$();
                    int count = levelLabel.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                levelLabel.set$x(0.0F);
                                break;
                            case 2:
                                levelLabel.set$y(40.0F);
                                break;
                            case 3:
                                levelLabel.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                levelLabel.set$content("Level:");
                                break;
                            default:
                                levelLabel.applyDefaults$(varNum);
                                break;
                        }
                    }
                    levelLabel.complete$();
                    children.add(levelLabel);
                }
                {
                    Text levelValue = new Text(true);
                    levelValue.addTriggers$();
                    int count = levelValue.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                levelValue.set$x(40.0F);
                                break;
                            case 2:
                                levelValue.set$y(40.0F);
                                break;
                            case 3:
                                levelValue.set$font(get$ScoreNode$font());
                                break;
                            case 4:
                                // Binding id 2 over the level location, with the same 0 fallback
                                // when game is null.
                                levelValue.loc$content().bind(false, ObjectVariable.make(null, false,
                                        new ScoreBinding(2, get$game() != null ? get$game().loc$level() : IntVariable.make(0),
                                        null, null, 1), new DependencySource[0]));
                                break;
                            default:
                                levelValue.applyDefaults$(varNum);
                                break;
                        }
                    }
                    levelValue.complete$();
                    children.add(levelValue);
                }
                {
                    ProgressBar progressBar = new ProgressBar(true);
                    progressBar.addTriggers$();
                    int count = progressBar.count$();
                    short[] map = GETMAP$javafx$scene$control$ProgressBar();
                    for (int varNum = 0; varNum < count; varNum++) {
                        switch (map[varNum]) {
                            case 1:
                                progressBar.set$translateX(0.0F);
                                break;
                            case 2:
                                // Y 60 places the bar one step below the last text row at y 40.
                                progressBar.set$translateY(60.0F);
                                break;
                            case 3:
                                // The width is SQUARE_SIZE × (PREVIEW_COLUMNS − 1), for example 20
                                // × (5 − 1) = 80; with no game both reads give 0, so 0 × (0 − 1) =
                                // 0.
                                progressBar.set$width((get$game() != null ? get$game().get$SQUARE_SIZE() : 0)
                                        * ((get$game() != null ? get$game().get$PREVIEW_COLUMNS() : 0) - 1));
                                break;
                            case 4:
                                // This is a two-stage chain: the inner FloatVariable converts the
                                // level to float through case 3, and the outer one feeds that
                                // value with 10.0 into case 4, whose result drives progress.
                                progressBar.loc$progress().bind(false,
                                        FloatVariable.make(false,
                                        new ScoreBinding(4, FloatConstant.make(10.0F),
                                        FloatVariable.make(false,
                                        new ScoreBinding(3, get$game() != null ? get$game().loc$level() : IntVariable.make(0),
                                        null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]));
                                break;
                            default:
                                progressBar.applyDefaults$(varNum);
                                break;
                        }
                    }
                    progressBar.complete$();
                    children.add(progressBar);
                }

                // The whole child sequence is installed in one step, after all seven children are
                // complete.
                groupContent.setAsSequence(children);
            }
            else {
                // Group slots other than content get the Group's own defaults.
                group.applyDefaults$(slot);
            }
        }
        group.complete$();
        return group;
    }

	/**
	 * The parent's slots come first, then two slots of this class. For example, if the parent
	 * count is 50, then VCNT$ is 52, game is at 50 and font is at 51.
	 */
	public static int VCNT$() {
	        if (VCNT$ == -1) {
	            VCNT$ = CustomNode.VCNT$() + 2;
	            VOFF$game = VCNT$ - 2;
	            VOFF$ScoreNode$font = VCNT$ - 1;
	        }
	        return VCNT$;
	    }

	public int count$() {
	        return VCNT$();
	    }

	@PublicInitable
	    @ScriptPrivate
	    public GameLogic get$game() {
	        // When a location exists, it holds the current value and $game is stale.
	        if (loc$game != null) {
	            return loc$game.get();
	        }
	        return $game;
	    }

	@PublicInitable
	    @ScriptPrivate
	    public GameLogic set$game(GameLogic newValue) {
	        // Writing through the location lets bound dependents see the change, and the flag bit
	        // records that game was assigned.
	        if (loc$game != null) {
	            newValue = loc$game.set(newValue);
	            flags |= 1;
	            return newValue;
	        }
	        $game = newValue;
	        flags |= 1;
	        return $game;
	    }

	@PublicInitable
	    @ScriptPrivate
	    public ObjectVariable<GameLogic> loc$game() {
	        if (loc$game != null) {
	            return loc$game;
	        }
	        // The current value moves into the new location only if game was assigned; otherwise
	        // the location starts without a value. Clearing $game afterwards leaves the location
	        // as the only holder.
	        loc$game = (flags & 1) != 0 ? ObjectVariable.make($game) : ObjectVariable.make();
	        $game = null;
	        return loc$game;
	    }

	@ScriptPrivate
	public Font get$ScoreNode$font() {
		return $ScoreNode$font;
	}

	@ScriptPrivate
	public Font set$ScoreNode$font(Font newValue) {
		$ScoreNode$font = newValue;
		flags |= 2;
		return $ScoreNode$font;
	}

	@ScriptPrivate
	public ObjectVariable<Font> loc$ScoreNode$font() {
		// A new ObjectVariable is built on every call and none is stored, unlike loc$game(), which
		// caches its location.
		return ObjectVariable.make($ScoreNode$font);
	}

	@Override
	public boolean isInitialized$(int varNum) {
	        // Subtracting the first own offset gives 0 for game and 1 for font; lower numbers
	        // belong to the parent. With VCNT$ of 52, varNum 51 gives localNum 1, which tests bit
	        // mask 2.
	        int localNum = varNum - (VCNT$ - 2);
	        if (localNum < 0) {
	            return super.isInitialized$(varNum);
	        }
	        // Masking with 31 keeps the shift inside an int's 32 bits.
	        int bit = localNum & 31;
	        return (flags & (1 << bit)) != 0;
	    }

	@Override
	public void applyDefaults$(int varNum) {
	        // Relative to the slot count, −2 is game and −1 is font; anything else goes to the
	        // parent.
	        switch (varNum - VCNT$) {
	            case -2:
	                // A default applies only when the caller has not already set game.
	                if ((flags & 1) == 0) {
	                    if (loc$game != null) {
	                        loc$game.setDefault();
	                    } else {
	                        // Reassigning the current value, null unless set some other way, sets
	                        // flag bit 0 so game counts as initialized.
	                        set$game($game);
	                    }
	                }
	                return;
	            case -1:
	                if ((flags & 2) == 0) {
	                    // The default font is built with the same slot protocol: size gets 12, and
	                    // every other Font slot gets its own default.
	                    Font defaultFont = new Font(true);
	                    defaultFont.addTriggers$();
	                    int fontCount = defaultFont.count$();
	                    final int sizeOffset = Font.VOFF$size;
	                    for (int fontSlot = 0; fontSlot < fontCount; fontSlot++) {
	                        if (fontSlot == sizeOffset) {
	                            defaultFont.set$size(12.0F);
	                        }
	                        else {
	                            defaultFont.applyDefaults$(fontSlot);
	                        }
	                    }
	                    defaultFont.complete$();
	                    // This setter sets flag bit 1, so a later applyDefaults$ will not build
	                    // another font.
	                    set$ScoreNode$font(defaultFont);
	                }
	                return;
	            default:
	                super.applyDefaults$(varNum);
	        }
	    }

	@Override
	public Location loc$(int varNum) {
	        // The same relative numbering as applyDefaults$ is used to pick this class's
	        // locations.
	        switch (varNum - VCNT$) {
	            case -2:
	                return loc$game();
	            case -1:
	                return loc$ScoreNode$font();
	            default:
	                return super.loc$(varNum);
	        }
	    }

	public static short[] GETMAP$javafx$scene$text$Text() {
	        // The map is built on first use from Text's slot count and the four offsets set in
	        // create(), then cached in the static field.
	        return MAP$javafx$scene$text$Text == null
	                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
	                new int[]{Text.VOFF$x, Text.VOFF$y, Text.VOFF$font, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
	    }

	public static short[] GETMAP$javafx$scene$control$ProgressBar() {
	        return MAP$javafx$scene$control$ProgressBar == null
	                ? (MAP$javafx$scene$control$ProgressBar = FXBase.makeInitMap$(ProgressBar.VCNT$(),
	                new int[]{ProgressBar.VOFF$translateX, ProgressBar.VOFF$translateY, ProgressBar.VOFF$width,
	                ProgressBar.VOFF$progress})) : MAP$javafx$scene$control$ProgressBar;
	    }

	/**
	 * Triggers are installed first, then any unset slots receive defaults, then complete$ finishes
	 * initialization; create() uses this same order for each child.
	 */
	public void initialize$() {
	        addTriggers$();
	        applyDefaults$();
	        complete$();
	    }

	/**
	 * The no-arg form initializes fully at once, while the boolean form leaves initialization to
	 * the caller.
	 */
	public ScoreNode() {
	        this(false);
	        initialize$();
	    }

	public ScoreNode(final boolean $dummy) {
	        super($dummy);
	    }

}
