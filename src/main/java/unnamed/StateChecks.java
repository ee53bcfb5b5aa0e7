/*
 * State checks.
 */
package unnamed;

public final class StateChecks {
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
