/*
 * Stand-in (stubs/): a column's vertical arrangement: from the top, or centred, with a gap in dp.
 */
package unnamed;

public final class Arrangements {
    public static final Arrangements top = new Arrangements(false, 0f);
    public static final Arrangements center = new Arrangements(true, 0f);
    public final boolean centered;
    public final float gapDp;

    public Arrangements(boolean centered, float gapDp) {
        this.centered = centered;
        this.gapDp = gapDp;
    }
}
