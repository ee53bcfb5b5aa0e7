/*
 * The counter's key handling: kind 16 registers a kind 17 listener with the host while the screen shows; kind 17 counts each press of volume up or down once, with haptics, and consumes them.
 */
package unnamed;

import android.view.KeyEvent;

public final class CounterKeys implements ValueCallback {
    public final byte kind;
    public HapticFeedback haptics;
    public IntState count;

    public CounterKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 16) {
            RootOwner host = (RootOwner) value;
            CounterKeys listener = new CounterKeys((byte) 17);
            listener.haptics = haptics;
            listener.count = count;
            host.keyListeners.add(listener);
            return (NoArgCallback) () -> host.keyListeners.remove(listener);
        }
        KeyEvent event = (KeyEvent) value;
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            count.setIntValue(count.getIntValue() + 1);
            haptics.tick();
        }
        return true;
    }
}
