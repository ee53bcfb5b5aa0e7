/*
 * Stand-in (stubs/): updates the node of the current node group.
 */
package unnamed;

public final class NodeUpdates {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    public static void applyKeyHash(Composer composer) {
    }
}
