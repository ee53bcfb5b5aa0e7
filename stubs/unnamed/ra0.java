/*
 * Stand-in (stubs/): the runtime's side-effect operation: runs its nr after the pass's remembered values are dispatched.
 */
package unnamed;

public final class ra0 extends DiffOperation {
    public static final ra0 c = new ra0();

    ra0() {
        super(0, 1, 3);
    }

    @Override
    public void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager, EditContext edits) {
        rememberManager.sideEffect((nr) args.getObject(0));
    }
}
