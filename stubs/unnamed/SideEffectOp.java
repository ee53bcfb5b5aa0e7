/*
 * Stand-in (stubs/): the runtime's side-effect operation: runs its NoArgCallback after the pass's remembered values are dispatched.
 */
package unnamed;

public final class SideEffectOp extends DiffOperation {
    public static final SideEffectOp INSTANCE = new SideEffectOp();

    SideEffectOp() {
        super(0, 1, 3);
    }

    @Override
    public void apply(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager, EditContext edits) {
        rememberManager.sideEffect((NoArgCallback) args.getObject(0));
    }
}
