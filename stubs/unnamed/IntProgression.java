/*
 * Stand-in (stubs/): an int progression from first to last by step; EMPTY is the empty one.
 */
package unnamed;

public class IntProgression {
    public static final IntProgression EMPTY = new IntProgression(1, 0, 1);
    public final int first, last, step;

    public IntProgression(int d, int e, int f) {
        this.first = d;
        this.last = e;
        this.step = f;
    }
}
