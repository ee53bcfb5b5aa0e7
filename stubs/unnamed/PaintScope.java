/*
 * Stand-in (stubs/): the UI toolkit's draw scope over an Android Canvas: size and offsets pack two floats, colours pack ARGB high.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PaintScope {
    public final Canvas canvas;
    public long size;
    public final float density;
    public final RootOwner owner;
    final DrawContextState context;

    public PaintScope(RootOwner owner, Canvas canvas, long size, float density) {
        this.owner = owner;
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.context = new DrawContextState(this);
    }

    public long getSize() {
        return size;
    }

    public float getDensity() {
        return density;
    }

    public DrawContextState getDrawContext() {
        return context;
    }

    /** A paint of color; style null fills, a Float strokes with that width; mask bit alphaBit set means full alpha. */
    static Paint paint(long color, float alpha, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ComposeHelpers.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style instanceof Float) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((Float) style);
        }
        return paint;
    }

    /**
     * Always draws opaque and takes no colour filter or blend mode, whereas Compose's drawPath
     * also accepts alpha, colorFilter and blendMode.
     */
    public static void drawPathDefault(PaintScope scope, PathWrapper path, long color, Object style, int mask) {
        scope.canvas.drawPath(path.internalPath, paint(color, 1f, (mask & 8) != 0 ? null : style));
    }

    public static void drawCircleDefault(PaintScope scope, long color, float radius, long center, float alpha, Object style, int mask) {
        Paint paint = paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style);
        scope.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }

    /**
     * Ignores mask and always draws opaque, while Compose's drawLine also takes alpha, cap,
     * pathEffect, colorFilter and blendMode.
     */
    public static void drawLineDefault(PaintScope scope, long color, long start, long end, float width, int mask) {
        Paint paint = paint(color, 1f, width);
        scope.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }
}
