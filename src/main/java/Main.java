/*
 * Builds and shows a game window around one shared game-logic object, and sends keyboard input to
 * that object. The entry method javafx$run$ first resolves the script's file and directory paths
 * and creates the game object. It then builds each scene object in turn and stores it in a static
 * field, and later objects read these through getters, so the construction order matters. Each
 * object is built by walking its variable slots and either setting a chosen value or applying a
 * default; lookup arrays cached by the GETMAP methods pick the case for each slot. The finished
 * group receives key presses and passes them to handleKeyEvent, which calls the matching game
 * operation.
 */
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.Alert;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * Script class whose state lives entirely in static fields. Each field has a get$, set$ and loc$
 * accessor, and the class adds no instance variable slots beyond those of its base.
 */
@Public
public class Main extends FXBase implements FXObject {
    /**
     * Cached count of instance variable slots. The value -1 means it has not been computed yet,
     * and VCNT$() fills it in on the first call.
     */
    public static int VCNT$ = -1;
    /**
     * Path of this script as reported by PseudoVariables, or the empty string when none is
     * reported. javafx$run$ sets it before the directory is derived from it.
     */
    @Static @Def @ScriptPrivate @SourceName("__FILE__") public static String $__FILE__ = "";
    @Static @Def
    
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }
    
    /**
     * Stores the value and returns it, so the assignment can also be used as an expression. Every
     * set$ method below follows the same pattern.
     */
    @Static @Def
    
    @ScriptPrivate
    public static String set$__FILE__(String $__FILE__) {
        Main.$__FILE__ = $__FILE__;
        
        return $__FILE__;
    }
    /**
     * Returns a location made by ObjectVariable.make from the field's value at the moment of the
     * call. Each loc$ method below has this same form.
     */
    @Static @Def
    
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.<String>make($__FILE__);
    }
    
    /**
     * Directory of this script, derived from the file path. The icon URL is built by prefixing it,
     * so it must be set before the icon is created.
     */
    @Static @Def @ScriptPrivate @SourceName("__DIR__") public static String $__DIR__ = "";
    @Static @Def
    
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }
    
    @Static @Def
    
    @ScriptPrivate
    public static String set$__DIR__(String $__DIR__) {
        Main.$__DIR__ = $__DIR__;
        
        return $__DIR__;
    }
    @Static @Def
    
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.<String>make($__DIR__);
    }
    
    /**
     * Shared game-logic object. Every size, spacing, game slot and key action reads it through
     * get$game, and each use checks for null, falling back to 0.0f sizes, an empty help text or a
     * skipped call.
     */
    @Static @ScriptPrivate @SourceName("game") public static GameLogic $game = null;
    @Static
    
    @ScriptPrivate
    public static GameLogic get$game() {
        return $game;
    }
    
    @Static
    
    @ScriptPrivate
    public static GameLogic set$game(GameLogic $game) {
        Main.$game = $game;
        
        return $game;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<GameLogic> loc$game() {
        return ObjectVariable.<GameLogic>make($game);
    }
    
    /**
     * Window-sized rectangle placed first in the group's content, so it is drawn beneath
     * everything added after it.
     */
    @Static @ScriptPrivate @SourceName("background") public static Rectangle $background = null;
    @Static
    
    @ScriptPrivate
    public static Rectangle get$background() {
        return $background;
    }
    
    @Static
    
    @ScriptPrivate
    public static Rectangle set$background(Rectangle $background) {
        Main.$background = $background;
        
        return $background;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Rectangle> loc$background() {
        return ObjectVariable.<Rectangle>make($background);
    }
    
    /**
     * Node that receives the shared game object in its game slot. The preview and score nodes
     * below are built the same way, so all three see the same game instance.
     */
    @Static @ScriptPrivate @SourceName("field") public static FieldNode $field = null;
    @Static
    
    @ScriptPrivate
    public static FieldNode get$field() {
        return $field;
    }
    
    @Static
    
    @ScriptPrivate
    public static FieldNode set$field(FieldNode $field) {
        Main.$field = $field;
        
        return $field;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<FieldNode> loc$field() {
        return ObjectVariable.<FieldNode>make($field);
    }
    
    @Static @ScriptPrivate @SourceName("preview") public static PreviewNode $preview = null;
    @Static
    
    @ScriptPrivate
    public static PreviewNode get$preview() {
        return $preview;
    }
    
    @Static
    
    @ScriptPrivate
    public static PreviewNode set$preview(PreviewNode $preview) {
        Main.$preview = $preview;
        
        return $preview;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<PreviewNode> loc$preview() {
        return ObjectVariable.<PreviewNode>make($preview);
    }
    
    @Static @ScriptPrivate @SourceName("score") public static ScoreNode $score = null;
    @Static
    
    @ScriptPrivate
    public static ScoreNode get$score() {
        return $score;
    }
    
    @Static
    
    @ScriptPrivate
    public static ScoreNode set$score(ScoreNode $score) {
        Main.$score = $score;
        
        return $score;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<ScoreNode> loc$score() {
        return ObjectVariable.<ScoreNode>make($score);
    }
    
    /**
     * Small text line that is placed last in the side column.
     */
    @Static @ScriptPrivate @SourceName("info") public static Text $info = null;
    @Static
    
    @ScriptPrivate
    public static Text get$info() {
        return $info;
    }
    
    @Static
    
    @ScriptPrivate
    public static Text set$info(Text $info) {
        Main.$info = $info;
        
        return $info;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Text> loc$info() {
        return ObjectVariable.<Text>make($info);
    }
    
    /**
     * Window icon loaded from a URL under the script directory, then set as the only entry of the
     * stage's icons.
     */
    @Static @ScriptPrivate @SourceName("icon") public static Image $icon = null;
    @Static
    
    @ScriptPrivate
    public static Image get$icon() {
        return $icon;
    }
    
    @Static
    
    @ScriptPrivate
    public static Image set$icon(Image $icon) {
        Main.$icon = $icon;
        
        return $icon;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Image> loc$icon() {
        return ObjectVariable.<Image>make($icon);
    }
    
    /**
     * Button whose action pauses the game, shows the help text and then returns focus to the
     * group.
     */
    @Static @ScriptPrivate @SourceName("helpButton") public static Button $helpButton = null;
    @Static
    
    @ScriptPrivate
    public static Button get$helpButton() {
        return $helpButton;
    }
    
    @Static
    
    @ScriptPrivate
    public static Button set$helpButton(Button $helpButton) {
        Main.$helpButton = $helpButton;
        
        return $helpButton;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Button> loc$helpButton() {
        return ObjectVariable.<Button>make($helpButton);
    }
    
    /**
     * Root group holding the background and the layout boxes. It also owns the key handler, so it
     * must hold focus for key presses to reach the game.
     */
    @Static @ScriptPrivate @SourceName("sceneGroup") public static Group $sceneGroup = null;
    @Static
    
    @ScriptPrivate
    public static Group get$sceneGroup() {
        return $sceneGroup;
    }
    
    @Static
    
    @ScriptPrivate
    public static Group set$sceneGroup(Group $sceneGroup) {
        Main.$sceneGroup = $sceneGroup;
        
        return $sceneGroup;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Group> loc$sceneGroup() {
        return ObjectVariable.<Group>make($sceneGroup);
    }
    
    @Static @ScriptPrivate @SourceName("scene") public static Scene $scene = null;
    @Static
    
    @ScriptPrivate
    public static Scene get$scene() {
        return $scene;
    }
    
    @Static
    
    @ScriptPrivate
    public static Scene set$scene(Scene $scene) {
        Main.$scene = $scene;
        
        return $scene;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Scene> loc$scene() {
        return ObjectVariable.<Scene>make($scene);
    }
    
    /**
     * Window that shows the scene. handleKeyEvent closes it when the quit question is confirmed.
     */
    @Static @ScriptPrivate @SourceName("stage") public static Stage $stage = null;
    @Static
    
    @ScriptPrivate
    public static Stage get$stage() {
        return $stage;
    }
    
    @Static
    
    @ScriptPrivate
    public static Stage set$stage(Stage $stage) {
        Main.$stage = $stage;
        
        return $stage;
    }
    @Static
    
    @ScriptPrivate
    public static ObjectVariable<Stage> loc$stage() {
        return ObjectVariable.<Stage>make($stage);
    }
    
    /**
     * Slot maps built on demand, one for each built-in class whose literal sets several variables.
     * Each stays null until its GETMAP method first runs.
     */
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$layout$HBox;
    
    /**
     * Entry point; the argument sequence is never read. Any throwable raised while building is
     * passed out unchanged through rethrow$, so checked exceptions such as those from
     * Class.forName escape without being declared.
     */
    @Static @Public public static Object javafx$run$(final Sequence<? extends String> _$UNUSED$_$ARGS$_) {
        try {
            // Looks up the script path for this class by name. A null result is stored as the
            // empty string, so later string formatting never receives null.
            final String file = PseudoVariables.get__FILE__(Class.forName("Main"));
            set$__FILE__(((null == file) ? "" : file));
            // Derived from the file path stored just above, so this step must run after it.
            final String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(((null == dir) ? "" : dir));
            // Created before any node, because the sizes, spacings and game slots set below all
            // read it.
            set$game(new GameLogic());
            
            // Every object literal walks all variable slots: the explicitly initialized
            // ones get their value, all others their defaults.
            Rectangle background = new Rectangle(true);
            background.addTriggers$();
            int backgroundCount = background.count$();
            short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
            for (int slot = 0; slot < backgroundCount; slot++) {
                // The map holds 1, 2 or 3 at the width, height and fill slots, in the order
                // GETMAP$javafx$scene$shape$Rectangle lists them; every other slot reaches the
                // default branch. When the game exists, the rectangle takes the game's stage width
                // and height, the same values given to the stage below, so it covers the window.
                switch (backgroundMap[slot]) {
                    case 1:
                        background.set$width(((null != get$game()) ? get$game().get$STAGE_WIDTH() : 0.0f));
                        break;
                    case 2:
                        background.set$height(((null != get$game()) ? get$game().get$STAGE_HEIGHT() : 0.0f));
                        break;
                    case 3:
                        background.set$fill(Color.get$LIGHTGREY());
                        break;
                    default:
                        background.applyDefaults$(slot);
                        break;
                }
            }
            background.complete$();
            set$background(background);
            
            FieldNode field = new FieldNode(true);
            field.addTriggers$();
            int fieldCount = field.count$();
            // Only one variable is set here, so no map is needed: the loop compares each slot
            // directly with FieldNode's game offset.
            int fieldGameOffset = FieldNode.VOFF$game;
            for (int slot = 0; slot < fieldCount; slot++) {
                if (slot == fieldGameOffset) {
                    field.set$game(get$game());
                } else {
                    field.applyDefaults$(slot);
                }
            }
            field.complete$();
            set$field(field);
            
            PreviewNode preview = new PreviewNode(true);
            preview.addTriggers$();
            int previewCount = preview.count$();
            int previewGameOffset = PreviewNode.VOFF$game;
            for (int slot = 0; slot < previewCount; slot++) {
                if (slot == previewGameOffset) {
                    preview.set$game(get$game());
                } else {
                    preview.applyDefaults$(slot);
                }
            }
            preview.complete$();
            set$preview(preview);
            
            ScoreNode score = new ScoreNode(true);
            score.addTriggers$();
            int scoreCount = score.count$();
            int scoreGameOffset = ScoreNode.VOFF$game;
            for (int slot = 0; slot < scoreCount; slot++) {
                if (slot == scoreGameOffset) {
                    score.set$game(get$game());
                } else {
                    score.applyDefaults$(slot);
                }
            }
            score.complete$();
            set$score(score);
            
            Text info = new Text(true);
            info.addTriggers$();
            int infoCount = info.count$();
            short[] infoMap = GETMAP$javafx$scene$text$Text();
            for (int slot = 0; slot < infoCount; slot++) {
                // Case 1 builds a nested Font with its own slot walk that sets only the size, to
                // 12.0f. The font is completed before it is assigned to the text.
                switch (infoMap[slot]) {
                    case 1: {
                        Font font = new Font(true);
                        font.addTriggers$();
                        int fontCount = font.count$();
                        int fontSizeOffset = Font.VOFF$size;
                        for (int fontSlot = 0; fontSlot < fontCount; fontSlot++) {
                            if (fontSlot == fontSizeOffset) {
                                font.set$size(12.0f);
                            } else {
                                font.applyDefaults$(fontSlot);
                            }
                        }
                        font.complete$();
                        info.set$font(font);
                        break;
                    }
                    case 2:
                        info.set$content("(c) Alex Sample");
                        break;
                    default:
                        info.applyDefaults$(slot);
                        break;
                }
            }
            info.complete$();
            set$info(info);
            
            Image icon = new Image(true);
            icon.addTriggers$();
            int iconCount = icon.count$();
            int iconUrlOffset = Image.VOFF$url;
            for (int slot = 0; slot < iconCount; slot++) {
                if (slot == iconUrlOffset) {
                    // Appends Icon.png to the directory path. With an empty directory the URL is
                    // just the bare file name.
                    icon.set$url(String.format("%sIcon.png", get$__DIR__()));
                } else {
                    icon.applyDefaults$(slot);
                }
            }
            icon.complete$();
            set$icon(icon);
            
            Button helpButton = new Button(true);
            helpButton.addTriggers$();
            int helpButtonCount = helpButton.count$();
            short[] helpButtonMap = GETMAP$javafx$scene$control$Button();
            for (int slot = 0; slot < helpButtonCount; slot++) {
                switch (helpButtonMap[slot]) {
                    case 1:
                        helpButton.set$width(50.0f);
                        break;
                    case 2:
                        helpButton.set$height(20.0f);
                        break;
                    case 3:
                        helpButton.set$text("Help");
                        break;
                    case 4:
                        // The function object runs on each click. invoke delegates to lambda and
                        // returns null because the action's result type is Void.
                        helpButton.set$action(new Function0<Void>() {
                            @com.sun.javafx.runtime.annotation.Package public void lambda() {
                                if ((null != get$game())) {
                                    // Pauses before showing the dialog. No resume call follows in
                                    // this action, so play stays paused until another game call
                                    // changes that.
                                    get$game().pauseGame();
                                }
                                Alert.inform("Help", ((null == get$game()) ? "" : get$game().getHelp()));
                                // Focus may have moved to the button when it was clicked. Handing
                                // focus back to the group lets its key handler receive the game
                                // keys again.
                                if ((null != get$sceneGroup())) { get$sceneGroup().requestFocus(); }
                            }
                            
                            public Void invoke() {
                                lambda();
                                return null;
                            }
                        });
                        break;
                    default:
                        helpButton.applyDefaults$(slot);
                        break;
                }
            }
            helpButton.complete$();
            set$helpButton(helpButton);
            
            Group sceneGroup = new Group(true);
            sceneGroup.addTriggers$();
            int sceneGroupCount = sceneGroup.count$();
            short[] sceneGroupMap = GETMAP$javafx$scene$Group();
            for (int slot = 0; slot < sceneGroupCount; slot++) {
                switch (sceneGroupMap[slot]) {
                    case 1: {
                        // Content is assembled into one sequence: the background first, then an
                        // HBox whose second child is a VBox. The capacity of 2 matches the two
                        // nodes added.
                        SequenceVariable groupContent = sceneGroup.loc$content();
                        ObjectArraySequence<Node> groupNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        groupNodes.add(get$background());
                        HBox contentBox = new HBox(true);
                        contentBox.addTriggers$();
                        int contentBoxCount = contentBox.count$();
                        short[] contentBoxMap = GETMAP$javafx$scene$layout$HBox();
                        for (int hboxSlot = 0; hboxSlot < contentBoxCount; hboxSlot++) {
                            switch (contentBoxMap[hboxSlot]) {
                                case 1:
                                    // layoutX and layoutY take the same offset, so the content box
                                    // is inset equally from the left and top.
                                    contentBox.set$layoutX(((null != get$game()) ? get$game().get$LAYOUT_OFFSET() : 0.0f));
                                    break;
                                case 2:
                                    contentBox.set$layoutY(((null != get$game()) ? get$game().get$LAYOUT_OFFSET() : 0.0f));
                                    break;
                                case 3:
                                    contentBox.set$spacing(((null != get$game()) ? get$game().get$HSPACING_CONTENT() : 0.0f));
                                    break;
                                case 4: {
                                    SequenceVariable contentBoxContent = contentBox.loc$content();
                                    ObjectArraySequence<Node> contentBoxNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                    // The field is added before the side column, so it sits first
                                    // in the horizontal row.
                                    contentBoxNodes.add(get$field());
                                    VBox sideBox = new VBox(true);
                                    sideBox.addTriggers$();
                                    int sideBoxCount = sideBox.count$();
                                    short[] sideBoxMap = GETMAP$javafx$scene$layout$VBox();
                                    for (int vboxSlot = 0; vboxSlot < sideBoxCount; vboxSlot++) {
                                        switch (sideBoxMap[vboxSlot]) {
                                            case 1:
                                                sideBox.set$spacing(((null != get$game()) ? get$game().get$VSPACING_GROUP() : 0.0f));
                                                break;
                                            case 2: {
                                                SequenceVariable sideBoxContent = sideBox.loc$content();
                                                // The capacity of 4 matches the four side nodes,
                                                // which the VBox stacks top to bottom in this order.
                                                ObjectArraySequence<Node> sideBoxNodes = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                                                sideBoxNodes.add(get$preview());
                                                sideBoxNodes.add(get$score());
                                                sideBoxNodes.add(get$helpButton());
                                                sideBoxNodes.add(get$info());
                                                // The whole sequence is assigned in one call after
                                                // all its nodes are added, not one node at a time.
                                                sideBoxContent.setAsSequence(sideBoxNodes);
                                                break;
                                            }
                                            default:
                                                sideBox.applyDefaults$(vboxSlot);
                                                break;
                                        }
                                    }
                                    sideBox.complete$();
                                    contentBoxNodes.add(sideBox);
                                    contentBoxContent.setAsSequence(contentBoxNodes);
                                    break;
                                }
                                default:
                                    contentBox.applyDefaults$(hboxSlot);
                                    break;
                            }
                        }
                        contentBox.complete$();
                        groupNodes.add(contentBox);
                        groupContent.setAsSequence(groupNodes);
                        break;
                    }
                    case 2:
                        // Each key press on the group is forwarded to handleKeyEvent. The handler
                        // returns null because the function's result type is Void.
                        sceneGroup.set$onKeyPressed(new Function1<Void,KeyEvent>() {
                            public Void invoke(final KeyEvent evt) {
                                Main.handleKeyEvent(evt);
                                return null;
                            }
                        });
                        break;
                    default:
                        sceneGroup.applyDefaults$(slot);
                        break;
                }
            }
            sceneGroup.complete$();
            set$sceneGroup(sceneGroup);
            
            Scene scene = new Scene(true);
            scene.addTriggers$();
            int sceneCount = scene.count$();
            int sceneContentOffset = Scene.VOFF$content;
            for (int slot = 0; slot < sceneCount; slot++) {
                if (slot == sceneContentOffset) {
                    // The scene's content becomes a one-element sequence holding the group.
                    scene.loc$content().setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(), get$sceneGroup()));
                } else {
                    scene.applyDefaults$(slot);
                }
            }
            scene.complete$();
            set$scene(scene);
            
            Stage stage = new Stage(true);
            stage.addTriggers$();
            int stageCount = stage.count$();
            short[] stageMap = GETMAP$javafx$stage$Stage();
            for (int slot = 0; slot < stageCount; slot++) {
                // Case numbers follow the offset order in GETMAP$javafx$stage$Stage: title, width,
                // height, resizable, style, icons, scene. Width and height use the same game
                // values as the background, and resizing is turned off, so the background stays
                // the size of the window.
                switch (stageMap[slot]) {
                    case 1:
                        stage.set$title("Tetris");
                        break;
                    case 2:
                        stage.set$width(((null != get$game()) ? get$game().get$STAGE_WIDTH() : 0.0f));
                        break;
                    case 3:
                        stage.set$height(((null != get$game()) ? get$game().get$STAGE_HEIGHT() : 0.0f));
                        break;
                    case 4:
                        stage.set$resizable(false);
                        break;
                    case 5:
                        stage.set$style(StageStyle.DECORATED);
                        break;
                    case 6:
                        stage.loc$icons().setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(), get$icon()));
                        break;
                    case 7:
                        stage.set$scene(get$scene());
                        break;
                    default:
                        stage.applyDefaults$(slot);
                        break;
                }
            }
            stage.complete$();
            set$stage(stage);
            
            // Gives the group keyboard focus once the stage exists, so the first key press already
            // reaches handleKeyEvent.
            if ((null != get$sceneGroup())) { get$sceneGroup().requestFocus(); }
            return null;
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally. The throw keyword only marks this branch as ending,
            // so the method needs no further return.
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * Maps one key to one game call. Up rotates, down moves down, left and right shift sideways,
     * space drops, P toggles pause, N starts a new game, S starts, and Q asks before closing the
     * stage. Branches are tried in order and at most one runs; any other key does nothing.
     */
    @Static @ScriptPrivate public static void handleKeyEvent(final KeyEvent evt) {
        if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_UP)) {
            if ((null != get$game())) {
                get$game().rotateTetromino();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_DOWN)) {
            if ((null != get$game())) {
                get$game().moveDown();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_LEFT)) {
            if ((null != get$game())) {
                get$game().moveLeft();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_RIGHT)) {
            if ((null != get$game())) {
                get$game().moveRight();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_SPACE)) {
            if ((null != get$game())) {
                get$game().dropTetromino();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_P)) {
            if ((null != get$game())) {
                get$game().togglePause();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_N)) {
            if ((null != get$game())) {
                get$game().newGame();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_S)) {
            if ((null != get$game())) {
                get$game().startGame();
            }
        } else if (Checks.equals(((null == evt) ? null : evt.get$code()), KeyCode.VK_Q)) {
            // The stage closes only when the question is answered yes. No game method is called
            // before closing.
            if (Alert.question("Do you really want to quit the game?")) {
                if ((null != get$stage())) { get$stage().close(); }
            }
        }
    }
    
    /**
     * Main declares no instance variables of its own, so its slot count is the base count plus
     * zero. It is computed once and then kept in VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }
    
    /**
     * Every instance reports the class-wide count, and the slot walks use it as their loop bound.
     */
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Built on the first call and reused afterwards. The offsets are listed font then content, so
     * the Text walk in javafx$run$ reads entry 1 as font and entry 2 as content. Reordering this
     * array changes which value each slot receives.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$font, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
    }
    
    /**
     * Entries 1 to 4 stand for width, height, text and action, matching the four cases of the
     * button walk in javafx$run$.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$width, Button.VOFF$height, Button.VOFF$text, Button.VOFF$action}))
                : MAP$javafx$scene$control$Button;
    }
    
    /**
     * Entry 1 is content and entry 2 is onKeyPressed, matching the cases of the group walk.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$onKeyPressed})) : MAP$javafx$scene$Group;
    }
    
    /**
     * Seven offsets give entries 1 to 7, which must stay in step with the seven cases of the stage
     * walk.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$resizable, Stage.VOFF$style,
                Stage.VOFF$icons, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }
    
    /**
     * Entry 1 is spacing and entry 2 is content, matching the cases of the side-column walk.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$spacing, VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }
    
    /**
     * Entries 1 to 3 stand for width, height and fill, matching the background rectangle walk.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill}))
                : MAP$javafx$scene$shape$Rectangle;
    }
    
    /**
     * Entries 1 to 4 stand for layoutX, layoutY, spacing and content, matching the content-box
     * walk.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$layoutX, HBox.VOFF$layoutY, HBox.VOFF$spacing, HBox.VOFF$content}))
                : MAP$javafx$scene$layout$HBox;
    }
    
    /**
     * Runs the three setup steps in the order the slot walks in javafx$run$ use for other objects:
     * triggers, then defaults, then completion.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    /**
     * Passes false to the flag constructor and then runs the full setup.
     */
    public Main() {
        this(false);
        initialize$();
    }
    
    /**
     * Only forwards the flag to the base class and performs no setup. A caller using this
     * constructor must run the setup steps itself, as javafx$run$ does for the objects it builds
     * with the true flag.
     */
    public Main(boolean $dummy) {
        super($dummy);
    }
    
    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original throwable is thrown
        // unchanged. At the call site T is inferred as an unchecked type, so the caller needs no
        // throws clause.
        throw (T) thrown;
    }
    
}
