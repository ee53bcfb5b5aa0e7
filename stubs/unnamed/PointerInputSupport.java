/*
 * Stand-in (stubs/): pointer input helpers.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputSupport {
    public static final PointerInputDefault DEFAULT = new PointerInputDefault();

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        PointerInputModifier element = new PointerInputModifier();
        element.key1 = key;
        element.handler = handler;
        return modifier.then(element);
    }

    /** A tap on the node calls onTap. */
    public static UiModifier clickable(UiModifier modifier, NoArgCallback onTap) {
        // Taps only; Compose's clickable also adds semantics, focus, keys and indication.
        PointerInputDefault handler = new PointerInputDefault();
        handler.onTap = onTap;
        return pointerInput(modifier, onTap, handler);
    }
}
