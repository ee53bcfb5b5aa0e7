/*
 * Stand-in (stubs/): a modifier element that routes touches on its node to handler; key1 and key2 say when it is replaced.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifier extends UiModifier {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler handler;
}
