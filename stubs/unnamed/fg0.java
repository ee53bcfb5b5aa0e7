/*
 * Stand-in (stubs/): a rectangle; e is the empty one.
 */
package unnamed;

public class fg0 {
    public static final fg0 e = new fg0(0, 0, 0, 0);
    public final float left, top, right, bottom;

    public fg0(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
