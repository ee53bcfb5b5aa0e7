/*
 * Stand-in (stubs/): the base of the UI toolkit's modifier nodes.
 */
package unnamed;

public class ModifierNodeBase extends ModifierNode {
    /** Called when the node leaves its layout node. */
    public void onReset() {
    }
}
