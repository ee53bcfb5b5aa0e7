/*
 * Stand-in (stubs/): the autofill nodes: a by id, c their bounds as two packed longs a node, d(node) a node's index in c.
 */
package unnamed;

import java.util.ArrayList;

public class gg0 {
    public final il0 a = new il0();
    public final o4 c = new o4();
    final ArrayList<fz> order = new ArrayList<>();

    /** Tracks node with its bounds, each pair packed high and low. */
    public void put(fz node, int left, int top, int right, int bottom) {
        a.put(node.e, node);
        int index = order.indexOf(node);
        if (index < 0) {
            order.add(node);
            long[] grown = java.util.Arrays.copyOf((long[]) c.b, order.size() * 2);
            c.b = grown;
            index = order.size() - 1;
        }
        long[] packed = (long[]) c.b;
        packed[index * 2] = (long) left << 32 | top & 0xffffffffL;
        packed[index * 2 + 1] = (long) right << 32 | bottom & 0xffffffffL;
    }

    public int d(fz node) {
        return order.indexOf(node) * 2;
    }
}
