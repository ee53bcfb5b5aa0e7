/*
 * Exercises the Counter tool through taps and through key events sent to the activity's
 * dispatchKeyEvent. It checks haptic feedback and that the count survives both a re-created
 * activity and a new start after destroy. It also checks the two-step Reset, whose confirmation
 * times out after idling the main looper for 3 seconds. It checks that volume keys are only
 * consumed while the counter is open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CounterTest {
    /**
     * Returns whether the activity consumed the event, after relaying out so later text checks see
     * any change.
     */
    static boolean key(Ui ui, int code, int action) {
        boolean consumed = ui.activity.dispatchKeyEvent(new KeyEvent(action, code));
        ui.layout();
        return consumed;
    }

    static boolean press(Ui ui, int code) {
        // The non-short-circuit & always sends the UP event even when DOWN was not consumed; the
        // result is true only if both were.
        return key(ui, code, KeyEvent.ACTION_DOWN) & key(ui, code, KeyEvent.ACTION_UP);
    }

    /** Three taps and volume up show 4, which a re-created activity and a new start still show. */
    @Test
    public void countsTapsAndVolumeAndKeepsCount() {
        Ui ui = new Ui();
        ui.tap("Counter");
        // The count button shows the count itself, so each tap names the current value: 0, 1, 2,
        // then volume up makes 4.
        ui.tap("0");
        ui.tap("1");
        ui.tap("2");
        press(ui, KeyEvent.KEYCODE_VOLUME_UP);
        ui.shows("4");
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(ui.activity.root).lastHapticFeedbackPerformed());
        ui.recreate();
        ui.shows("4");
        // A new Ui after destroy still showing 4 means the count is kept beyond the activity's
        // saved instance state.
        ui.controller.pause().stop().destroy();
        Ui again = new Ui();
        again.tap("Counter");
        again.shows("4");
    }

    /** Volume down counts too, once while held, and other keys pass; on leaving, volume keys pass; Reset asks, falls back after 3 s, and a confirmed reset sets 0. */
    @Test
    public void keysAndResetConfirmation() {
        Ui ui = new Ui();
        ui.tap("Counter");
        assertTrue(press(ui, KeyEvent.KEYCODE_VOLUME_DOWN));
        // A DOWN event with repeat count 1, as from a held key, is consumed but not counted, so
        // the count stays 1.
        assertTrue(ui.activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, 1)));
        assertFalse(press(ui, KeyEvent.KEYCODE_A));
        ui.shows("1");
        ui.tap("Reset");
        ui.shows("Sure?");
        // Running the main looper 3 seconds fires the delayed fallback; "Reset" returns and the
        // count is unchanged.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ui.layout();
        ui.shows("Reset");
        ui.shows("1");
        ui.tap("Reset");
        ui.tap("Sure?");
        ui.shows("0");
        ui.shows("Reset");
        ui.tap("Back");
        // After Back, volume keys are no longer consumed.
        assertFalse(press(ui, KeyEvent.KEYCODE_VOLUME_UP));
        ui.tap("Counter");
        ui.shows("0");
    }
}
