/*
 * Stand-in (stubs/): holds the empty-slot marker.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
