/*
 * Stand-in (stubs/): a layout node's coordinates.
 */
package unnamed;

public final class NodeCoordinates {
    public LayoutNode node;

    /** The node's bounds in its root. */
    public BoundsRect boundsInRoot() {
        int x = 0, y = 0;
        for (LayoutNode n = node; n != null; n = n.parentNode) {
            x += n.x;
            y += n.y;
        }
        return new RectBounds(x, y, x + node.width, y + node.height);
    }

    /** The bounds of other in these coordinates; this is the root, so they are other's root bounds. */
    public BoundsRect localBoundsOf(NodeCoordinates other, boolean clip) {
        BoundsRect bounds = other.boundsInRoot();
        if (!clip) return bounds;
        return new RectBounds(Math.max(bounds.left, 0), Math.max(bounds.top, 0), Math.min(bounds.right, node.width), Math.min(bounds.bottom, node.height));
    }
}
