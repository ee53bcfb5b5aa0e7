/*
 * Stand-in (stubs/): column layouts.
 */
package unnamed;

public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Arrangements arrangement, AlignmentPresets alignment, Composer composer, int changed) {
        return new ColumnPolicy(alignment, arrangement);
    }
}
