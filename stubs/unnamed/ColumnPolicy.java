/*
 * Stand-in (stubs/): a column's layout policy.
 */
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(AlignmentPresets alignment, Arrangements arrangement) {
        super(COLUMN, alignment, arrangement);
    }
}
