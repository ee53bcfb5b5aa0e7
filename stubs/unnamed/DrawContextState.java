/*
 * Stand-in (stubs/): a draw scope's canvas and size, with the transform over them.
 */
package unnamed;

public class DrawContextState {
    final PaintScope scope;
    public final TransformState transform;

    DrawContextState(PaintScope scope) {
        this.scope = scope;
        this.transform = new TransformState();
        transform.context = this;
    }

    public long getSize() {
        return scope.size;
    }

    public void setSize(long size) {
        scope.size = size;
    }

    public CanvasOps getCanvas() {
        return new CanvasOps(scope.canvas);
    }
}
