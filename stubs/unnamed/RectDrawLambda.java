/*
 * Stand-in (stubs/): draws a rectangle's border of the stroke width it is given (kind 0).
 */
package unnamed;

import android.graphics.Paint;

public final class RectDrawLambda implements Lambda2 {
    public final byte kind;
    public OutlineDrawCache cache;
    public RectBounds rect;
    public ColorBrush brush;

    public RectDrawLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object stroke) {
        float width = (Float) stroke;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        // Always strokes; Compose's border instead fills the rectangle when twice the stroke width
        // exceeds its smaller side.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        float half = width / 2f;
        ((PaintScope) scope).canvas.drawRect(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half, paint);
        return UnitValue.INSTANCE;
    }
}
