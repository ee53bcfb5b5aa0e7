/*
 * Stand-in (stubs/): the scope of a box's content.
 */
package unnamed;

public final class BoxArea {
    public static final BoxArea INSTANCE = new BoxArea();

    public static UiModifier align(BoxArea scope, AlignmentPresets alignment) {
        return alignment;
    }
}
