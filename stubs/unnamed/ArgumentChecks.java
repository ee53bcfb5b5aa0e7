/*
 * Stand-in (stubs/): argument checks.
 */
package unnamed;

public final class ArgumentChecks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
