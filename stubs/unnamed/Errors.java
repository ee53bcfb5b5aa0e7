/*
 * Stand-in (stubs/): the runtime's error helpers.
 */
package unnamed;

public final class Errors {
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /**
     * Throws IllegalStateException, unlike Kotlin's own helper, which throws
     * NoWhenBranchMatchedException.
     */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }
}
