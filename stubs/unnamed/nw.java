/*
 * Stand-in (stubs/): an int progression: d first, e last, f step; g is the empty one.
 */
package unnamed;

public class nw {
    public static final nw g = new nw(1, 0, 1);
    public final int d, e, f;

    public nw(int d, int e, int f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
