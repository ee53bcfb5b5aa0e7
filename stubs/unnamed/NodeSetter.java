/*
 * Stand-in (stubs/): sets one property of a layout node.
 */
package unnamed;

public interface NodeSetter {
    void apply(LayoutNode node, Object value);
}
