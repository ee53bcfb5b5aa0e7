/*
 * Stand-in (stubs/): the canvas operations of a draw context, on an Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasOps {
    final Canvas canvas;

    public CanvasOps(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }
}
