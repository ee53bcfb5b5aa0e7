/*
 * Stand-in (stubs/): an int progression with its step, as layout specs take it.
 */
package unnamed;

public class SteppedRange {
    public final int first, last, step;

    public SteppedRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
