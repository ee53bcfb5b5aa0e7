/*
 * Stand-in (stubs/): a rounded rectangle: its edges and four corner radii.
 */
package unnamed;

public class RoundedBox {
    public final float left, top, right, bottom;
    /**
     * One radius per corner, whereas Compose's RoundRect keeps separate x and y radii per corner.
     */
    public final float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RoundedBox(float left, float top, float right, float bottom, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedBox)) return false;
        RoundedBox b = (RoundedBox) o;
        return b.left == left && b.top == top && b.right == right && b.bottom == bottom && b.topLeftRadius == topLeftRadius
                && b.topRightRadius == topRightRadius && b.bottomRightRadius == bottomRightRadius && b.bottomLeftRadius == bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom, topLeftRadius);
    }
}
