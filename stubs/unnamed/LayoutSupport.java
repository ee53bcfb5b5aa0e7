/*
 * Stand-in (stubs/): the layout node setters, alignments and the size, background and border elements, with the helpers that emit box, column, text and canvas nodes.
 */
package unnamed;

public final class LayoutSupport {
    public static final AlignmentPresets topStart = new AlignmentPresets(-1f, -1f);
    public static final AlignmentPresets start = topStart;
    public static final AlignmentPresets centerStart = new AlignmentPresets(-1f, 0f);
    public static final AlignmentPresets centerEnd = new AlignmentPresets(1f, 0f);
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.policy = (LayoutPolicy) value;
    public static final NodeSetter setLocalMap = (node, value) -> node.locals = (LocalsMap) value;
    public static final NodeSetter setCompositeKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = LayoutNode::setModifier;
    public static final NodeSetter setPayload = (node, value) -> node.payload = value;
    public static final NodeSetter setStyle = (node, value) -> node.style = (LabelStyle) value;

    /** A size element: fixed width or height in dp (negative: none), or filling the space; square makes height follow width. */
    static final class Size extends UiModifier {
        final float width, height;
        final boolean fillWidth, fillHeight, square;

        Size(float width, float height, boolean fillWidth, boolean fillHeight, boolean square) {
            this.width = width;
            this.height = height;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
            this.square = square;
        }
    }

    /** A background element: fills the node in color, with the shape's corners. */
    static final class Background extends UiModifier {
        final long color;
        final float cornerDp;

        Background(long color, float cornerDp) {
            this.color = color;
            this.cornerDp = cornerDp;
        }
    }

    public static UiModifier size(UiModifier m, float widthDp, float heightDp) {
        return m.then(new Size(widthDp, heightDp, false, false, false));
    }

    public static UiModifier fillMaxWidth(UiModifier m) {
        return m.then(new Size(-1f, -1f, true, false, false));
    }

    public static UiModifier fillMaxSize(UiModifier m) {
        return m.then(new Size(-1f, -1f, true, true, false));
    }

    public static UiModifier square(UiModifier m) {
        return m.then(new Size(-1f, -1f, true, false, true));
    }

    public static UiModifier background(UiModifier m, long color, float cornerDp) {
        return m.then(new Background(color, cornerDp));
    }

    /** A border drawn by a ShapeDrawNode. */
    public static UiModifier border(UiModifier m, float widthDp, long color, float cornerDp) {
        ShapeDrawNode node = new ShapeDrawNode();
        node.shape = new OutlineShape(cornerDp);
        node.brush = new ColorBrush(color);
        node.strokeWidth = widthDp;
        node.cache = new OutlineDrawCache();
        return m.then(node);
    }

    /** Emits a layout node with the policy, modifier and payload, composing its children with content. */
    public static void node(Composer c, LayoutPolicy policy, UiModifier modifier, Object payload, LabelStyle style, Lambda2 content) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode();
        } else {
            c.useNode();
        }
        // Every setter here runs on each recomposition, so setModifier re-attaches the modifier
        // nodes each time; Compose's Updater.set applies a value only when inserting or when it
        // differs from the remembered one.
        NodeUpdates.set(setMeasurePolicy, c, policy);
        NodeUpdates.set(setLocalMap, c, c.currentLocals());
        NodeUpdates.set(setCompositeKeyHash, c, Long.hashCode(c.compoundKeyHash));
        NodeUpdates.set(setModifier, c, modifier);
        NodeUpdates.set(setPayload, c, payload);
        NodeUpdates.set(setStyle, c, style);
        if (content != null) content.invoke(c, 0);
        c.end(true);
    }

    public static void box(Composer c, UiModifier modifier, AlignmentPresets alignment, TriFunction content) {
        node(c, BoxLayouts.boxPolicy(alignment), modifier, null, null, (composer, f) -> content.invoke(BoxArea.INSTANCE, composer, 0));
    }

    public static void column(Composer c, UiModifier modifier, Arrangements arrangement, AlignmentPresets alignment, Lambda2 content) {
        node(c, ColumnLayouts.columnPolicy(arrangement, alignment, c, 0), modifier, null, null, content);
    }

    public static void text(Composer c, String text, LabelStyle style, UiModifier modifier) {
        node(c, LayoutPolicy.TEXT_POLICY, modifier, text, style, null);
    }

    public static void canvas(Composer c, UiModifier modifier, DrawCallback painter) {
        node(c, LayoutPolicy.CANVAS_POLICY, modifier, painter, null, null);
    }
}
