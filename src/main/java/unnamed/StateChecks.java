/*
 * State checks.
 */
package unnamed;

public final class StateChecks {
    /**
     * Always throws, never returns, so a call can end a branch that must not continue.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
