/*
 * Stand-in (stubs/): the UI toolkit's modifier node: an element that lives on a layout node; node is the node itself and isAttached tells it is attached.
 */
package unnamed;

public class ModifierNode extends UiModifier {
    public ModifierNode node = this;
    public boolean isAttached;
    public LayoutNode layoutNode;
}
