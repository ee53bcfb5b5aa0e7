/*
 * Stand-in (stubs/): holds the empty-slot marker.
 */
package unnamed;

public final class EmptySlot {
    public static final EmptyMarker a = new EmptyMarker();
}
