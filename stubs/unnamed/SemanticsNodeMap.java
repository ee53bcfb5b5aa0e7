/*
 * Stand-in (stubs/): a map from semantics ids to nodes.
 */
package unnamed;

import java.util.HashMap;

public class SemanticsNodeMap {
    final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int id) {
        return map.get(id);
    }
}
