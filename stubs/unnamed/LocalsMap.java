/*
 * Stand-in (stubs/): the locals in force at a node: a view of the composer's TrieMap.
 */
package unnamed;

public class LocalsMap {
    public TrieMap map;

    public Object get(CompositionLocal local) {
        return map.containsKey(local) ? map.get(local) : local.defaultValue();
    }
}
