/*
 * Stand-in (stubs/): the runtime's node applier over the layout node tree: down and up move the current node, inserts go into it.
 */
package unnamed;

import java.util.ArrayList;

public class NodeApplier {
    final ArrayList<LayoutNode> stack = new ArrayList<>();
    LayoutNode current;

    public void down(LayoutNode node) {
        stack.add(current);
        current = node;
    }

    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    public void insertTopDown(int index, Object node) {
    }

    public void insertBottomUp(int index, Object node) {
        LayoutNode child = (LayoutNode) node;
        child.parentNode = current;
        current.children.add(index, child);
    }
}
