/*
 * Stand-in (stubs/): a modifier node that draws around its node's content.
 */
package unnamed;

public interface DrawModifierNode {
    void draw(NodeDrawScope scope);

    boolean shouldInvalidate();

    boolean shouldClipToBounds();
}
