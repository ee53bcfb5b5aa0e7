/*
 * Stand-in (stubs/): the draw scope a draw modifier node gets: its node's size, and drawContent for what lies under it.
 */
package unnamed;

public class NodeDrawScope extends DrawContext {
    public final PaintScope canvasScope = this;
    public Runnable content;

    public NodeDrawScope(RootOwner owner, android.graphics.Canvas canvas, long size, float density, Runnable content) {
        super(owner, canvas, size, density);
        this.content = content;
    }

    public void drawContent() {
        if (content != null) content.run();
    }

    public int getLayoutDirection() {
        return owner == null ? 0 : owner.getComposeLayoutDirection();
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
