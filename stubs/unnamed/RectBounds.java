/*
 * Stand-in (stubs/): a rectangle, as outlines and paths give it.
 */
package unnamed;

public class RectBounds extends BoundsRect {
    public RectBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
