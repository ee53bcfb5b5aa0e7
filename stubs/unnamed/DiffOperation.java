/*
 * Stand-in (stubs/): the runtime's change-list operation: its counts of int and object arguments and its code.
 */
package unnamed;

public abstract class DiffOperation {
    public final int ints;
    public final int objects;
    public final int code;

    public DiffOperation(int ints, int objects, int code) {
        this.ints = ints;
        this.objects = objects;
        this.code = code;
    }

    public abstract void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager, EditContext edits);
}
