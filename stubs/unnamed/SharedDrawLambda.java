/*
 * Stand-in (stubs/): draws the border of a rounded rectangle with mixed corners (kind 1): the outer path less the inset one, rebuilt when the stroke changes.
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

    @Override
    public Object invoke3(Object scope, Object stroke) {
        float width = (Float) stroke;
        if (Float.compare(strokeCell.value, width) != 0) {
            RoundedBox r = roundRect;
            outerPath.reset();
            PathBuilder.addRoundedBox(outerPath, r);
            innerPath.reset();
            PathBuilder.addRoundedBox(innerPath, new RoundedBox(r.left + width, r.top + width, r.right - width, r.bottom - width,
                    CommonUtils.insetCornerRadius(width, r.topLeftRadius), CommonUtils.insetCornerRadius(width, r.topRightRadius),
                    CommonUtils.insetCornerRadius(width, r.bottomRightRadius), CommonUtils.insetCornerRadius(width, r.bottomLeftRadius)));
            outerPath.op(outerPath, innerPath, 0);
            strokeCell.value = width;
        }
        DrawContext.drawPath((DrawContext) scope, outerPath, brush, null, 60);
        return UnitValue.INSTANCE;
    }
}
