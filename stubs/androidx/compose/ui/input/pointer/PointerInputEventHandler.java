/*
 * Stand-in (stubs/): the UI toolkit's pointer input handler; the host hands it the touch events
 * that began on its node, with coordinates local to that node.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    void onPointerEvent(int action, float x, float y);
}
