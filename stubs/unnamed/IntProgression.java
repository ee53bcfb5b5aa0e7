/*
 * Stand-in (stubs/): an int progression: d first, e last, f step; g is the empty one.
 */
package unnamed;

public class IntProgression {
    public static final IntProgression g = new IntProgression(1, 0, 1);
    public final int d, e, f;

    public IntProgression(int d, int e, int f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
