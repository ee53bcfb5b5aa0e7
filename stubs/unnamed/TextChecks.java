/*
 * Stand-in (stubs/): text helpers.
 */
package unnamed;

public final class TextChecks {
    public static void checkRadix(int radix) {
        CharChecks.checkRadix(radix);
    }
}
