/*
 * Stand-in (stubs/): a rectangular outline.
 */
package unnamed;

public final class RectOutline extends ComposeUtils {
    public final RectBounds rect;

    public RectOutline(RectBounds rect) {
        this.rect = rect;
    }

    @Override
    public BoundsRect getBounds() {
        return rect;
    }

    @Override
    public boolean equals(Object o) {
        // Checks only right and bottom; Compose's Outline.Rectangle compares whole rects.
        return o instanceof RectOutline && ((RectOutline) o).rect.right == rect.right && ((RectOutline) o).rect.bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(rect.right) * 31 + Float.hashCode(rect.bottom);
    }
}
