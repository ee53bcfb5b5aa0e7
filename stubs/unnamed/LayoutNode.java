/*
 * Stand-in (stubs/): the UI toolkit's layout node: measured, placed and drawn by the host through its policy and modifier elements.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode extends SemanticsNode {
    public final RootOwner owner;
    public LayoutNode parentNode;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutPolicy policy = BoxLayouts.boxPolicy(LayoutSupport.topStart);
    public LocalsMap locals;
    public int keyHash;
    public UiModifier modifier = BaseModifier.INSTANCE;
    public Object payload;
    public LabelStyle style;
    public MeasuredLabel label;
    public int x, y, width, height;
    int left, top;

    public LayoutNode(RootOwner owner) {
        this.owner = owner;
    }

    void setModifier(Object value) {
        UiModifier next = (UiModifier) value;
        for (UiModifier m : modifier.items()) {
            if (m instanceof ModifierNode && !next.items().contains(m)) {
                ((ModifierNode) m).isAttached = false;
                if (m instanceof ModifierNodeBase) ((ModifierNodeBase) m).onReset();
            }
        }
        modifier = next;
        SemanticsReceiver semantics = new SemanticsReceiver();
        for (UiModifier m : next.items()) {
            if (m instanceof ModifierNode) {
                ((ModifierNode) m).layoutNode = this;
                ((ModifierNode) m).isAttached = true;
            }
            if (m instanceof SemanticsModifierNode) ((SemanticsModifierNode) m).applySemantics(semantics);
        }
        config = semantics;
    }

    AlignmentPresets alignment() {
        for (UiModifier m : modifier.items()) if (m instanceof AlignmentPresets) return (AlignmentPresets) m;
        return null;
    }

    PointerInputDefault scroller() {
        for (UiModifier m : modifier.items()) {
            if (m instanceof PointerInputModifier && ((PointerInputModifier) m).handler instanceof PointerInputDefault
                    && ((PointerInputDefault) ((PointerInputModifier) m).handler).scroll) {
                return (PointerInputDefault) ((PointerInputModifier) m).handler;
            }
        }
        return null;
    }

    /** Measures this node within the space and places its children. */
    public void measure(int maxW, int maxH) {
        float d = owner.density;
        int minW = 0, minH = 0;
        int padL = 0, padT = 0, padR = 0, padB = 0;
        boolean square = false;
        // In this stub every padding element is summed and every size element applied wherever it
        // sits in the chain, unlike Compose, where each element wraps those after it. So
        // padding(8.dp).size(40.dp) is 56 dp wide in Compose but 40 dp here, because the size caps
        // maxW at 40 dp and the padding goes inside it.
        for (UiModifier m : modifier.items()) {
            if (m instanceof PaddingSupport) {
                PaddingSupport p = (PaddingSupport) m;
                padL += Math.round(p.start * d);
                padT += Math.round(p.top * d);
                padR += Math.round(p.end * d);
                padB += Math.round(p.bottom * d);
            } else if (m instanceof LayoutSupport.Size) {
                LayoutSupport.Size s = (LayoutSupport.Size) m;
                if (s.fillWidth) minW = maxW;
                // A scrolling parent measures its children against Integer.MAX_VALUE / 4, so a
                // filling height grows to that size here. In Compose, fillMaxHeight under an
                // unbounded height leaves the height to the content.
                if (s.fillHeight) minH = maxH;
                if (s.width >= 0) minW = maxW = Math.min(maxW, Math.round(s.width * d));
                if (s.height >= 0) minH = maxH = Math.min(maxH, Math.round(s.height * d));
                square |= s.square;
            }
        }
        if (square) minH = maxH = Math.min(maxH, maxW);
        PointerInputDefault scroller = scroller();
        int innerMaxW = Math.max(0, maxW - padL - padR);
        int innerMaxH = Math.max(0, maxH - padT - padB);
        int[] content = policy.measure(this, innerMaxW, scroller != null ? Integer.MAX_VALUE / 4 : innerMaxH);
        width = Math.max(minW, Math.min(maxW, content[0] + padL + padR));
        height = Math.max(minH, Math.min(maxH, content[1] + padT + padB));
        left = padL;
        top = padT;
        int innerH = height - padT - padB;
        if (scroller != null) {
            scroller.limit = Math.max(0, content[1] - innerH);
            scroller.owner = owner;
            innerH = content[1];
        }
        policy.place(this, padL, padT, width - padL - padR, innerH, content[1]);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        drawFrom(canvas, modifier.items(), 0);
        canvas.restore();
    }

    void drawFrom(Canvas canvas, List<UiModifier> items, int index) {
        if (index == items.size()) {
            drawContent(canvas);
            return;
        }
        UiModifier m = items.get(index);
        // Here a background fills the whole node wherever it sits in the chain, while in Compose
        // one placed after padding fills only the area inside that padding.
        if (m instanceof LayoutSupport.Background) {
            LayoutSupport.Background b = (LayoutSupport.Background) m;
            Paint paint = PaintScope.paint(b.color, 1f, null);
            float r = b.cornerDp * owner.density;
            canvas.drawRoundRect(0, 0, width, height, r, r, paint);
        }
        if (m instanceof DrawModifierNode) {
            ((DrawModifierNode) m).draw(new NodeDrawScope(owner, canvas, SizeUtil.of(width, height), owner.density, () -> drawFrom(canvas, items, index + 1)));
        } else {
            drawFrom(canvas, items, index + 1);
        }
    }

    void drawContent(Canvas canvas) {
        if (label != null) {
            TextDrawing.drawLabel(new PaintScope(owner, canvas, 0L, owner.density), label, SizeUtil.of(left, top));
        }
        if (payload instanceof DrawCallback) {
            canvas.save();
            canvas.translate(left, top);
            ((DrawCallback) payload).draw(new NodeDrawScope(owner, canvas, SizeUtil.of(width - 2 * left, height - 2 * top), owner.density, null));
            canvas.restore();
        }
        PointerInputDefault scroller = scroller();
        canvas.save();
        if (scroller != null) {
            canvas.clipRect(0, 0, width, height);
            canvas.translate(0, -scroller.offset);
        }
        for (LayoutNode child : children) child.draw(canvas);
        canvas.restore();
    }

    /** The deepest node at (px, py), in this node's parent's coordinates, that takes pointer input; its origin goes into origin. */
    LayoutNode hit(float px, float py, float[] origin) {
        if (px < x || py < y || px >= x + width || py >= y + height) return null;
        PointerInputDefault scroller = scroller();
        float cx = px - x, cy = py - y + (scroller != null ? scroller.offset : 0f);
        for (int i = children.size() - 1; i >= 0; i--) {
            LayoutNode found = children.get(i).hit(cx, cy, origin);
            if (found != null) {
                origin[0] += x;
                origin[1] += y - (scroller != null ? scroller.offset : 0f);
                return found;
            }
        }
        for (UiModifier m : modifier.items()) {
            if (m instanceof PointerInputModifier) {
                origin[0] = x;
                origin[1] = y;
                return this;
            }
        }
        return null;
    }
}
