/*
 * Draws a shape's outline over a node's content and reports that shape to semantics. Each draw
 * asks the shape for an outline at the current size and layout direction, turns the stroke width
 * into whole pixels, and hands off to a drawer object chosen by outline kind: a generic path, a
 * simple or complex rounded rectangle, or a plain rectangle. Drawers and their paths live in the
 * shared OutlineDrawCache and are rebuilt only when the brush, the outline or the cached drawer
 * changes. A lazily made listener and an optional layer are kept on the node; onReset releases the
 * layer and drops both.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Path;
import android.graphics.RectF;

import java.lang.invoke.VarHandle;

public final class ShapeDrawNode extends ModifierNodeBase
        implements DrawModifierNode, SemanticsModifierNode {
    /**
     * Asked for a fresh outline on every draw and also published through applySemantics.
     */
    public OutlineShape shape;
    public ColorBrush brush;
    /**
     * Width in dp; zero gives a one-pixel line and NaN means nothing is drawn, as traced in draw.
     */
    public float strokeWidth;
    /**
     * Released through the owner's graphics context in onReset, then cleared.
     */
    public DrawLayer layer;
    /**
     * Created on the first draw after construction or reset, pointing back at this node.
     */
    public OwnerCallback layerListener;
    /**
     * Holds the last brush, outline and drawer plus reusable paths, so repeated draws with equal
     * inputs skip rebuilding.
     */
    public OutlineDrawCache cache;

    /**
     * This node never asks for invalidation through this hook.
     */
    @Override
    public boolean shouldInvalidate() {
        return false;
    }

    @Override
    public boolean shouldClipToBounds() {
        return false;
    }

    @Override
    public void draw(NodeDrawScope drawScope) {
        // Content is drawn first so the outline lands on top of it.
        drawScope.drawContent();

        ComposeUtils outline = shape.createOutline(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
        OutlineDrawCache drawCache = cache;
        float f = strokeWidth;
        ColorBrush currentBrush = brush;
        // The storeStoreFence makes the callback's target write visible before the callback is
        // published to the field.
        if (layerListener == null) {
            OwnerCallback callback = new OwnerCallback((byte) 2);
            callback.target = this;
            VarHandle.storeStoreFence();
            layerListener = callback;
        }
        float ceil;
        // Stroke width mapping: 0 dp gives 1 px, NaN gives 0 so the block below is skipped, and
        // otherwise dp is converted and rounded up, e.g. 1.2 dp at density 2 is 2.4 px and becomes
        // 3.
        if (DpUtil.dpEquals(f, 0.0f)) {
            ceil = 1.0f;
        } else if (DpUtil.dpEquals(f, Float.NaN)) {
            ceil = 0.0f;
        } else {
            ceil = (float) Math.ceil(drawScope.toPx(f));
        }
        if (ceil > 0.0f) {
            Lambda2 drawer;
            Lambda2 cachedDrawer = (Lambda2) drawCache.cachedDrawer;
            // The drawer is reused only when both brush and outline equal the cached ones and a
            // drawer already exists; otherwise the cached brush, outline and drawer are all
            // replaced below.
            if (!CommonUtils.areEqual(currentBrush, drawCache.cachedBrush)
                    || !outline.equals((ComposeUtils) drawCache.cachedOutline)
                    || cachedDrawer == null) {
                drawCache.cachedBrush = currentBrush;
                drawCache.cachedOutline = outline;
                if (outline instanceof GenericOutline) {
                    GenericOutline generic = (GenericOutline) outline;
                    PathWrapper path = generic.path;
                    RectBounds bounds = path.getBounds();
                    PathWrapper outlinePath = (PathWrapper) drawCache.path;
                    // The cache path is created once and reused; reset clears whatever the last
                    // draw left in it.
                    if (outlinePath == null) {
                        outlinePath = PathFactory.create();
                        drawCache.path = outlinePath;
                    }
                    outlinePath.reset();
                    float a = bounds.left;
                    float b = bounds.top;
                    float c = bounds.right;
                    float d = bounds.bottom;
                    // Any NaN edge raises an illegal-argument error before the rectangle is
                    // stored.
                    if (Float.isNaN(a) || Float.isNaN(b) || Float.isNaN(c) || Float.isNaN(d)) {
                        PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rectF = outlinePath.rectF;
                    if (rectF == null) {
                        rectF = new RectF();
                        outlinePath.rectF = rectF;
                    }
                    rectF.set(a, b, c, d);
                    Path.Direction direction = Path.Direction.CCW;
                    // A counter-clockwise rectangle over the outline bounds is combined with the
                    // outline's own path through op mode 0, and the result stays in the cache
                    // path.
                    outlinePath.internalPath.addRect(outlinePath.rectF, direction);
                    outlinePath.op(outlinePath, path, 0);
                    // Packs the bounds size rounded up to whole units, width in the high 32 bits
                    // and height in the low 32, so bounds 10.2 by 4.5 give 11 and 5.
                    long size = (long) (int) (float) Math.ceil(bounds.right - bounds.left) << 32
                            | (int) (float) Math.ceil(bounds.bottom - bounds.top) & 0xffffffffL;
                    BlendColorFilter colorFilter;
                    boolean tinted;
                    // With a brush, its color is forced to full alpha and wrapped in a blend-mode
                    // color filter, and tinted records that the filter exists; without a brush
                    // both stay empty.
                    if (currentBrush != null) {
                        long tint = ColorUtil.copyWithAlpha(1.0f, currentBrush.color);
                        BlendMode mode = SharedHelpers.toBlendMode(5);
                        BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(ComposeHelpers.toArgb(tint), mode);
                        BlendColorFilter filter = new BlendColorFilter();
                        filter.nativeFilter = blendModeColorFilter;
                        filter.color = tint;
                        VarHandle.storeStoreFence();
                        colorFilter = filter;
                        tinted = true;
                    } else {
                        tinted = false;
                        colorFilter = null;
                    }
                    // Made fresh for each rebuilt drawer, so a new drawer starts with a NaN stroke
                    // value and an empty layer reference.
                    FloatCell strokeCell = new FloatCell();
                    strokeCell.value = Float.NaN;
                    ObjectRef layerRef = new ObjectRef();
                    GenericOutlineDrawer genericDrawer = new GenericOutlineDrawer();
                    genericDrawer.cache = drawCache;
                    genericDrawer.bounds = bounds;
                    genericDrawer.outline = generic;
                    genericDrawer.brush = currentBrush;
                    genericDrawer.strokeCell = strokeCell;
                    genericDrawer.layerRef = layerRef;
                    genericDrawer.size = size;
                    genericDrawer.tinted = tinted;
                    genericDrawer.path = outlinePath;
                    genericDrawer.colorFilter = colorFilter;
                    // The fence publishes the fully set drawer before it is stored in the cache;
                    // the same pattern follows each drawer construction below.
                    VarHandle.storeStoreFence();
                    drawer = genericDrawer;
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline rounded = (RoundedOutline) outline;
                    CornerRect roundRect = rounded.roundRect;
                    RectBounds bounds2 = rounded.getBounds();

                    // Rounded rectangles that RoundRectUtil reports as simple need no paths; other
                    // ones get an outer and an inner path from the cache, each created on first
                    // need.
                    if (RoundRectUtil.isSimple(roundRect)) {
                        SimpleRoundRectDrawer simpleDrawer = new SimpleRoundRectDrawer();
                        simpleDrawer.cache = drawCache;
                        simpleDrawer.bounds = bounds2;
                        simpleDrawer.roundRect = roundRect;
                        simpleDrawer.brush = currentBrush;
                        VarHandle.storeStoreFence();
                        drawer = simpleDrawer;
                    } else {
                        PathWrapper roundRectPath = (PathWrapper) drawCache.path;
                        if (roundRectPath == null) {
                            roundRectPath = PathFactory.create();
                            drawCache.path = roundRectPath;
                        }
                        PathWrapper innerPath = (PathWrapper) drawCache.innerPath;
                        if (innerPath == null) {
                            innerPath = PathFactory.create();
                            drawCache.innerPath = innerPath;
                        }
                        FloatCell strokeCell2 = new FloatCell();
                        strokeCell2.value = Float.NaN;
                        ObjectRef layerRef2 = new ObjectRef();
                        SharedDrawLambda roundedDrawer = new SharedDrawLambda((byte) 1);
                        roundedDrawer.cache = drawCache;
                        roundedDrawer.bounds = bounds2;
                        roundedDrawer.strokeCell = strokeCell2;
                        roundedDrawer.layerRef = layerRef2;
                        roundedDrawer.outerPath = roundRectPath;
                        roundedDrawer.innerPath = innerPath;
                        roundedDrawer.roundRect = roundRect;
                        roundedDrawer.brush = currentBrush;
                        VarHandle.storeStoreFence();
                        drawer = roundedDrawer;
                    }
                } else {
                    // Only three outline kinds are handled; any other reports an unmatched branch
                    // and the draw ends without drawing the outline.
                    if (!(outline instanceof RectOutline)) {
                        Errors.noWhenBranchMatched();
                        return;
                    }

                    RectBounds rect = ((RectOutline) outline).rect;
                    RectDrawLambda rectDrawer = new RectDrawLambda((byte) 0);
                    rectDrawer.cache = drawCache;
                    rectDrawer.rect = rect;
                    rectDrawer.brush = currentBrush;
                    VarHandle.storeStoreFence();
                    drawer = rectDrawer;
                }
                // Stored so the next draw with the same brush and outline takes the reuse branch.
                drawCache.cachedDrawer = drawer;
            } else {
                drawer = cachedDrawer;
            }
            // The drawer receives the scope and the pixel stroke width computed above, boxed as a
            // Float.
            drawer.invoke(drawScope, ceil);
        }
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        // Exposes the current shape as a semantics property.
        SemanticsProps.setShape(receiver, shape);
    }

    @Override
    public void onReset() {
        // An existing layer goes back to the owner's graphics context; the listener is dropped in
        // any case so the next draw creates a new one.
        DrawLayer current = layer;
        if (current != null) {
            ComposeHelpers.requireOwner(this).getGraphicsContext().releaseLayer(current);
            layer = null;
        }
        layerListener = null;
    }
}
