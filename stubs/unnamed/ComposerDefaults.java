/*
 * Stand-in (stubs/): holds the empty-slot marker under the name the UI code uses.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptySlot.a;
}
