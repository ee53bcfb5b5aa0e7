/*
 * Stand-in (stubs/): a modifier node that adds semantics properties.
 */
package unnamed;

public interface SemanticsModifierNode {
    void applySemantics(SemanticsReceiver receiver);
}
