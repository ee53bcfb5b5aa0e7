/*
 * Stand-in (stubs/): colour helpers.
 */
package unnamed;

public final class ColorUtil {
    public static long copyWithAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00ffffffffffffffL) | a << 56;
    }

    /** A colour from its ARGB value. */
    public static long of(int argb) {
        return (long) argb << 32;
    }
}
