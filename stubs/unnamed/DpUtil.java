/*
 * Stand-in (stubs/): dp helpers.
 */
package unnamed;

public final class DpUtil {
    /** Equal as floats are compared by Float.compare, so NaN equals NaN. */
    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
