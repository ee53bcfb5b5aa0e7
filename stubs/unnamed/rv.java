/*
 * Stand-in (stubs/): argument checks.
 */
package unnamed;

public final class rv {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
