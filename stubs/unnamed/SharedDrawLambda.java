/*
 * Stand-in (stubs/): draws the border of a rounded rectangle with mixed corners (kind 1) through BoundFunction.
 */
package unnamed;

public final class SharedDrawLambda implements Lambda2 {
    public final byte kind;
    public OutlineDrawCache cache;
    public RectBounds bounds;
    public FloatCell strokeCell;
    public ObjectRef layerRef;
    public PathWrapper outerPath;
    public PathWrapper innerPath;
    public CornerRect roundRect;
    public ColorBrush brush;

    public SharedDrawLambda(byte kind) {
        this.kind = kind;
    }

    BoundFunction border;

    /** Draws through the first commit's BoundFunction border, which keeps the inset path until the stroke changes. */
    @Override
    public Object invoke(Object scope, Object stroke) {
        if (border == null) {
            border = new BoundFunction((byte) 1);
            border.arg1 = new ShapeBounds(bounds.right - bounds.left, bounds.bottom - bounds.top);
            FloatBox inset = new FloatBox();
            inset.value = strokeCell.value;
            border.arg2 = inset;
            border.arg3 = new ObjectBox();
            border.arg4 = outerPath;
            border.arg5 = innerPath;
            border.arg6 = roundRect;
            border.arg7 = brush;
        }
        return border.invoke(scope, stroke);
    }
}
