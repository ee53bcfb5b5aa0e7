/*
 * Stand-in (stubs/): draws the border of a path outline: the path stroked with the width it is given.
 */
package unnamed;

import android.graphics.Paint;

public final class GenericOutlineDrawer implements Lambda2 {
    public OutlineDrawCache cache;
    public RectBounds bounds;
    public GenericOutline outline;
    public ColorBrush brush;
    public FloatCell strokeCell;
    public ObjectRef layerRef;
    public long size;
    public boolean tinted;
    public PathWrapper path;
    public BlendColorFilter colorFilter;

    @Override
    public Object invoke(Object scope, Object stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) brush.applyTo(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((Float) stroke * 2f);
        PaintScope target = (PaintScope) scope;
        target.canvas.save();
        target.canvas.clipPath(outline.path.internalPath);
        target.canvas.drawPath(outline.path.internalPath, paint);
        target.canvas.restore();
        return UnitValue.INSTANCE;
    }
}
