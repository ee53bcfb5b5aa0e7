/*
 * Stand-in (stubs/): a colour filter with its colour.
 */
package unnamed;

import android.graphics.ColorFilter;

public class BlendColorFilter {
    public ColorFilter nativeFilter;
    public long color;
}
