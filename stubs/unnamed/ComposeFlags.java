/*
 * Stand-in (stubs/): the runtime's change-flag helper.
 */
package unnamed;

public final class ComposeFlags {
    /** Flags handed to a restart keep their meaning here, so they pass unchanged. */
    public static int adjustChangedFlags(int flags) {
        return flags;
    }
}
