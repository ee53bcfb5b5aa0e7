/*
 * Stand-in (stubs/): the UI toolkit's path over an Android Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper implements PathBuilder {
    public final Path internalPath = new Path();
    public RectF rectF;

    public void moveTo(float x, float y) {
        internalPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }

    public void close() {
        internalPath.close();
    }

    @Override
    public void reset() {
        internalPath.reset();
    }

    public RectBounds getBounds() {
        RectF bounds = new RectF();
        internalPath.computeBounds(bounds, true);
        return new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Returns nothing, whereas Compose's Path.op returns whether the operation succeeded.
     */
    public void op(PathWrapper a, PathWrapper b, int op) {
        internalPath.op(a.internalPath, b.internalPath, Path.Op.values()[op]);
    }

    @Override
    public void combine(PathBuilder a, PathBuilder b, int op) {
        op((PathWrapper) a, (PathWrapper) b, op);
    }
}
