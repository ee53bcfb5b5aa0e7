/*
 * Stand-in (stubs/): a rounded rectangle outline.
 */
package unnamed;

public final class RoundedOutline extends ComposeUtils {
    public final CornerRect roundRect;

    public RoundedOutline(CornerRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public RectBounds getBounds() {
        return new RectBounds(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedOutline && ((RoundedOutline) o).roundRect.equals(roundRect);
    }

    @Override
    public int hashCode() {
        return roundRect.hashCode();
    }
}
