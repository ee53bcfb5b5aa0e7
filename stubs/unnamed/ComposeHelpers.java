/*
 * Stand-in (stubs/): the runtime's helpers: a suspended call, colours, and the owner of a node.
 */
package unnamed;

public final class ComposeHelpers {
    /** Completes a suspended call with the value it was resumed with. */
    public static Object runSuspending(Object first, Object second, Object third, Object fourth, ResumeContinuation continuation) {
        return continuation.result;
    }

    /** A colour packs its ARGB value into the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static RootOwner requireOwner(ModifierNode node) {
        return node.layoutNode.owner;
    }
}
