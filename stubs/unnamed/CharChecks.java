/*
 * Stand-in (stubs/): character helpers.
 */
package unnamed;

public abstract class CharChecks {
    /** Checks a radix is within 2..36. */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }
}
