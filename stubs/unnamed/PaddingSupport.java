/*
 * Stand-in (stubs/): padding: a modifier element that insets its node's content, in dp.
 */
package unnamed;

public final class PaddingSupport extends UiModifier {
    public final float start, top, end, bottom;

    public PaddingSupport(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** Pads the sides (start, top, end, bottom) whose default bit is clear, with the given values in order. */
    public static UiModifier padding(UiModifier modifier, float first, float second, int defaults) {
        float[] given = {first, second};
        float[] sides = new float[4];
        int next = 0;
        for (int i = 0; i < 4 && next < 2; i++) {
            if ((defaults & 1 << i) == 0) sides[i] = given[next++];
        }
        return modifier.then(new PaddingSupport(sides[0], sides[1], sides[2], sides[3]));
    }

    public static UiModifier all(UiModifier modifier, float dp) {
        return modifier.then(new PaddingSupport(dp, dp, dp, dp));
    }
}
