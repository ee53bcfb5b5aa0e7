/*
 * Stand-in (stubs/): a shape: a rectangle, or one with rounded corners of radius dp.
 */
package unnamed;

public class OutlineShape {
    public final float cornerDp;

    public OutlineShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    public ComposeUtils createOutline(long size, int layoutDirection, PaintScope density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (cornerDp == 0f) return new RectOutline(new RectBounds(0f, 0f, width, height));
        return new RoundedOutline(new CornerRect(0f, 0f, width, height, cornerDp * density.getDensity()));
    }
}
