/*
 * Defines a single-argument operation that repeats the applier's up step.
 */
package unnamed;

/**
 * Moves the applier up by the given number of nodes.
 */
public final class SkipOp extends DiffOperation {
    public SkipOp(int locIndex, int opCode, int imCode) {
        super(locIndex, opCode, imCode);
    }

    public static final SkipOp INSTANCE = new SkipOp(1, 0, 2);

    @Override
    public void apply(
            OperationArgs imInts,
            NodeApplier v,
            SlotTableWriter slots,
            RememberTracker rememberManager,
            EditContext edits
    ) {
        // The count comes from integer argument 0; a count of zero or less makes no call to up.
        int nodeCount = imInts.getInt(0);
        for (int i = 0; i < nodeCount; i++) {
            v.up();
        }
    }
}
