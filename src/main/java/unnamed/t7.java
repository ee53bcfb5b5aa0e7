/*
 * State checks.
 */
package unnamed;

public final class t7 {
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
