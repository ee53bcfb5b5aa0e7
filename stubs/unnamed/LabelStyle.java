/*
 * Stand-in (stubs/): a text style: colour, size in sp, weight and font family.
 */
package unnamed;

public class LabelStyle {
    public final long color;
    public final float fontSizeSp;
    public final boolean bold;
    public final String family;

    public LabelStyle(long color, float fontSizeSp, boolean bold, String family) {
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.bold = bold;
        this.family = family;
    }

    /** A copy in another colour; the other arguments are left at their defaults. */
    public static LabelStyle copyWithColor(LabelStyle style, long color, long fontSize, Object fontWeight, int mask) {
        return new LabelStyle(color, style.fontSizeSp, style.bold, style.family);
    }
}
