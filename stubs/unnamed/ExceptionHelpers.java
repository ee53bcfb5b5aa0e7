/*
 * Stand-in (stubs/): exception helpers.
 */
package unnamed;

public final class ExceptionHelpers {
    /** Adds other as suppressed by error, unless they are the same. */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) error.addSuppressed(other);
    }
}
