/*
 * Stand-in (stubs/): offset helpers; an offset packs x and y as float bits.
 */
package unnamed;

public final class OffsetMath {
    public static long plus(long a, long b) {
        return SizeUtil.of(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }
}
