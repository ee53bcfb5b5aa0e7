/*
 * Stand-in (stubs/): size helpers; a size packs width and height as float bits.
 */
package unnamed;

public final class SizeUtil {
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    public static long of(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
