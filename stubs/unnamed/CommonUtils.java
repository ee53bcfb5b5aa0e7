/*
 * Stand-in (stubs/): common helpers.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List singletonList(Object value) {
        return Collections.singletonList(value);
    }

    /** A stroke of dp width, as the draw calls take it: its width in pixels. */
    public static Float dpStroke(PaintScope scope, float dp) {
        return dp * scope.getDensity();
    }

    public static float insetCornerRadius(float inset, float radius) {
        return Math.max(0f, radius - inset);
    }
}
