/*
 * The counter's key handling: kind 16 registers a kind 17 listener with the host while the screen shows; kind 17 counts each press of volume up or down once, with haptics, and consumes them.
 */
package unnamed;

import android.view.KeyEvent;

public final class c implements yr {
    public final byte kind;
    public cu e;
    public dc0 f;

    public c(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        if (kind == 16) {
            RootOwner host = (RootOwner) value;
            c listener = new c((byte) 17);
            listener.e = e;
            listener.f = f;
            host.keyListeners.add(listener);
            return (nr) () -> host.keyListeners.remove(listener);
        }
        KeyEvent event = (KeyEvent) value;
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_VOLUME_UP && code != KeyEvent.KEYCODE_VOLUME_DOWN) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            f.setIntValue(f.getIntValue() + 1);
            e.a();
        }
        return true;
    }
}
