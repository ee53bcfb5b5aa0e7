/*
 * Moves the caliper's jaw by a horizontal drag, never past the fixed jaw at initialValue.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class CaliperDragHandler implements PointerInputEventHandler {
    public float initialValue;
    public FloatHolder offset;
    float lastX;

    @Override
    public void onPointerEvent(int action, float x, float y) {
        if (action == MotionEvent.ACTION_MOVE) {
            offset.setFloatValue(Math.max(initialValue, offset.floatValue() + x - lastX));
        }
        lastX = x;
    }
}
