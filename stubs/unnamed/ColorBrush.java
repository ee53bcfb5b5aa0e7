/*
 * Stand-in (stubs/): a brush of one colour.
 */
package unnamed;

import android.graphics.Paint;

public class ColorBrush extends BrushPaint {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setColor(ComposeHelpers.toArgb(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorBrush && ((ColorBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
