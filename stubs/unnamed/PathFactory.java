/*
 * Stand-in (stubs/): makes paths.
 */
package unnamed;

public final class PathFactory {
    public static PathWrapper create() {
        return new PathWrapper();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
