/*
 * Stand-in (stubs/): the runtime's change-list writer; b holds the change list.
 */
package unnamed;

public class SlotTableWriter {
    public final EditContext edits = new EditContext();
}
