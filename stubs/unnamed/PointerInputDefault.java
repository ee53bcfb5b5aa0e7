/*
 * Stand-in (stubs/): the toolkit's gesture handler: a tap calls onTap; with scroll set, a vertical drag scrolls its node.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputDefault implements PointerInputEventHandler {
    public NoArgCallback onTap;
    public boolean scroll;
    public float offset;
    public float limit;
    public RootOwner owner;
    float downX, downY, lastY;
    boolean moved;

    @Override
    public void onPointerEvent(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            lastY = y;
            moved = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Over 16 pixels of movement cancels the tap; Compose cancels only on leaving bounds
            // or consumption.
            moved |= Math.abs(x - downX) + Math.abs(y - downY) > 16f;
            if (scroll) {
                offset = Math.max(0f, Math.min(limit, offset - (y - lastY)));
                if (owner != null) owner.invalidate();
            }
            lastY = y;
        } else if (action == MotionEvent.ACTION_UP && !moved && onTap != null) {
            onTap.invoke();
        }
    }
}
