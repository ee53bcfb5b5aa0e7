/*
 * Stand-in (stubs/): the autofill nodes by id, their bounds as two packed longs a node, and indexOf(node), a node's index in the bounds after its place in order.
 */
package unnamed;

import java.util.ArrayList;

public class AutofillNodes {
    public final SemanticsNodeMap byId = new SemanticsNodeMap();
    public final PackedArray bounds = new PackedArray();
    final ArrayList<SemanticsNode> order = new ArrayList<>();

    public int indexOf(SemanticsNode node) {
        return order.indexOf(node) * 2;
    }
}
