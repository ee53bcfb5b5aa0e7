/*
 * Inserts a list of nodes into the node applier, starting at a position taken from the operation's
 * object arguments.
 */
package unnamed;

import java.util.List;

public final class ListInsertOp extends DiffOperation {
    public ListInsertOp(int locIndex, int opCode, int imCode) {
        super(locIndex, opCode, imCode);
    }

    /**
     * Shared instance built with constructor values 0, 2 and 1, passed unchanged to DiffOperation.
     */
    public static final ListInsertOp INSTANCE = new ListInsertOp(0, 2, 1);

    @Override
    public void apply(OperationArgs imInts, NodeApplier v, SlotTableWriter slots, RememberTracker resolver, EditContext edits) {
        // Get position and inserted nodes from the args.
        int location = ((IntValue) imInts.getObject(0)).value;
        List nodes = (List) imInts.getObject(1);

        // Insert the nodes into the applier.
        for (int idx = 0, size = nodes.size(); idx < size; idx++) {
            Object node = nodes.get(idx);
            // Each node is placed right after the previous one: location 3 with two nodes inserts
            // at 3 and 4, and each node goes through both the top-down and the bottom-up insert
            // call.
            int at = location + idx;
            v.insertTopDown(at, node);
            v.insertBottomUp(at, node);
        }
    }
}
