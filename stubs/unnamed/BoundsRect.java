/*
 * Stand-in (stubs/): a rectangle; e is the empty one.
 */
package unnamed;

public class BoundsRect {
    public static final BoundsRect EMPTY = new BoundsRect(0, 0, 0, 0);
    public final float left, top, right, bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
