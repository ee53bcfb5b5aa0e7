/*
 * Stand-in (stubs/): the runtime's arguments of one queued operation.
 */
package unnamed;

public class OperationArgs {
    public final DiffOperation op;
    public final int[] ints;
    public final Object[] objects;

    public OperationArgs(DiffOperation op) {
        this.op = op;
        this.ints = new int[op.ints];
        this.objects = new Object[op.objects];
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
