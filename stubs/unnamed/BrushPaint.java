/*
 * Stand-in (stubs/): the UI toolkit's brush.
 */
package unnamed;

import android.graphics.Paint;

public abstract class BrushPaint {
    public abstract void applyTo(Paint paint);
}
