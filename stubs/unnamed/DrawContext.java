/*
 * Stand-in (stubs/): the draw scope as border drawers use it.
 */
package unnamed;

import android.graphics.Paint;

public class DrawContext extends PaintScope {
    public DrawContext(RootOwner owner, android.graphics.Canvas canvas, long size, float density) {
        super(owner, canvas, size, density);
    }

    /** Fills path with brush (mask bit 8 set: fill whatever style says). */
    public static void drawPath(DrawContext scope, PathBuilder path, BrushPaint brush, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        if ((mask & 8) == 0 && style instanceof Float) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((Float) style);
        }
        scope.canvas.drawPath(((PathWrapper) path).internalPath, paint);
    }
}
