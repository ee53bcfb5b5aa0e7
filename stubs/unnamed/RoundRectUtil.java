/*
 * Stand-in (stubs/): rounded rectangle helpers.
 */
package unnamed;

public final class RoundRectUtil {
    /** Simple when all four corners share one radius. */
    public static boolean isSimple(RoundedBox box) {
        return box.topLeftRadius == box.topRightRadius && box.topRightRadius == box.bottomRightRadius && box.bottomRightRadius == box.bottomLeftRadius;
    }
}
