/*
 * Stand-in (stubs/): the autofill nodes: a by id, c their bounds as two packed longs a node, d(node) a node's index in c, after its place in order.
 */
package unnamed;

import java.util.ArrayList;

public class gg0 {
    public final il0 a = new il0();
    public final o4 c = new o4();
    final ArrayList<fz> order = new ArrayList<>();

    public int d(fz node) {
        return order.indexOf(node) * 2;
    }
}
