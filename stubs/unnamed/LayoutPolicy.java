/*
 * Stand-in (stubs/): how a layout node measures and places its children: a box stacks and aligns them, a column stacks them down, text and canvas nodes are leaves.
 */
package unnamed;

public class LayoutPolicy {
    public static final int BOX = 0, COLUMN = 1, TEXT = 2, CANVAS = 3;
    public static final LayoutPolicy TEXT_POLICY = new LayoutPolicy(TEXT, null, null);
    public static final LayoutPolicy CANVAS_POLICY = new LayoutPolicy(CANVAS, null, null);
    public final int kind;
    public final AlignmentPresets alignment;
    public final Arrangements arrangement;

    public LayoutPolicy(int kind, AlignmentPresets alignment, Arrangements arrangement) {
        this.kind = kind;
        this.alignment = alignment;
        this.arrangement = arrangement;
    }

    /** Measures the children within the space and returns the content's width and height. */
    int[] measure(LayoutNode node, int maxW, int maxH) {
        if (kind == TEXT) {
            node.label = node.owner.measurer.layout((String) node.payload, node.style, maxW);
            return new int[]{(int) (node.label.size >> 32), (int) node.label.size};
        }
        int w = 0, h = 0;
        int gap = arrangement == null ? 0 : Math.round(arrangement.gapDp * node.owner.density);
        for (LayoutNode child : node.children) {
            if (kind == COLUMN) {
                child.measure(maxW, Math.max(0, maxH - h));
                h += child.height + (h > 0 ? gap : 0);
            } else {
                child.measure(maxW, maxH);
                h = Math.max(h, child.height);
            }
            w = Math.max(w, child.width);
        }
        return new int[]{w, h};
    }

    void place(LayoutNode node, int left, int top, int innerW, int innerH, int contentH) {
        // Only a centered arrangement moves the column down; any other arrangement stacks the
        // children from the top, unlike Compose's Arrangement.Bottom or SpaceBetween.
        int y = kind == COLUMN && arrangement != null && arrangement.centered ? (innerH - contentH) / 2 : 0;
        int gap = arrangement == null ? 0 : Math.round(arrangement.gapDp * node.owner.density);
        for (LayoutNode child : node.children) {
            AlignmentPresets own = child.alignment();
            AlignmentPresets a = own != null && kind == BOX ? own : alignment == null ? LayoutSupport.topStart : alignment;
            child.x = left + a.x(innerW, child.width);
            if (kind == COLUMN) {
                child.y = top + y;
                y += child.height + gap;
            } else {
                child.y = top + a.y(innerH, child.height);
            }
        }
    }
}
