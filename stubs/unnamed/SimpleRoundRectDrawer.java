/*
 * Stand-in (stubs/): draws the border of a rounded rectangle whose corners share one radius.
 */
package unnamed;

import android.graphics.Paint;

public final class SimpleRoundRectDrawer implements Lambda2 {
    public OutlineDrawCache cache;
    public RectBounds bounds;
    public CornerRect roundRect;
    public ColorBrush brush;

    @Override
    public Object invoke(Object scope, Object stroke) {
        float width = (Float) stroke;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        float half = width / 2f;
        float radius = Math.max(0f, roundRect.topLeftRadius - half);
        ((PaintScope) scope).canvas.drawRoundRect(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half, radius, radius, paint);
        return UnitValue.INSTANCE;
    }
}
