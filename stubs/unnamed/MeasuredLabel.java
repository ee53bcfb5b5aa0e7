/*
 * Stand-in (stubs/): a laid-out text: its layout and its size, width and height packed as ints.
 */
package unnamed;

import android.text.StaticLayout;

public class MeasuredLabel {
    public final StaticLayout layout;
    public final long size;

    public MeasuredLabel(StaticLayout layout) {
        this.layout = layout;
        float width = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) width = Math.max(width, layout.getLineWidth(i));
        this.size = (long) (int) Math.ceil(width) << 32 | layout.getHeight() & 0xffffffffL;
    }
}
