/*
 * Stand-in (stubs/): the autofill nodes: a by id, c their bounds as two packed longs a node, d(node) a node's index in c, after its place in order.
 */
package unnamed;

import java.util.ArrayList;

public class AutofillNodes {
    public final SemanticsNodeMap a = new SemanticsNodeMap();
    public final PackedArray c = new PackedArray();
    final ArrayList<SemanticsNode> order = new ArrayList<>();

    public int d(SemanticsNode node) {
        return order.indexOf(node) * 2;
    }
}
