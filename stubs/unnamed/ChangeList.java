/*
 * Stand-in (stubs/): the runtime's change list: operations queued during a pass and applied after it.
 */
package unnamed;

import java.util.ArrayList;

public class ChangeList {
    final ArrayList<OperationArgs> ops = new ArrayList<>();

    /** Queues op; its arguments are set afterwards through ChangeListHelpers.setLastObject. */
    public void push(DiffOperation op) {
        ops.add(new OperationArgs(op));
    }
}
