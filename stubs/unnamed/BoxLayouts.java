/*
 * Stand-in (stubs/): box layouts.
 */
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy boxPolicy(AlignmentPresets alignment) {
        return new LayoutPolicy(LayoutPolicy.BOX, alignment, null);
    }
}
