/*
 * Stand-in (stubs/): the UI toolkit's modifier node: an element that lives on a layout node; d is the node itself and q tells it is attached.
 */
package unnamed;

public class ModifierNode extends UiModifier {
    public ModifierNode d = this;
    public boolean q;
    public LayoutNode layoutNode;
}
