/*
 * Stand-in (stubs/): a size.
 */
package unnamed;

public class ShapeBounds {
    public float width, height;

    public ShapeBounds(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean isEmpty() {
        return width <= 0f || height <= 0f;
    }

    /**
     * Unlike Compose's Size, takes no absolute values.
     */
    public float minDimension() {
        return Math.min(width, height);
    }
}
