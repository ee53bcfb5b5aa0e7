/*
 * Stand-in (stubs/): haptic feedback through the host view.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public class HapticFeedback {
    final View view;
    public int performed;

    public HapticFeedback(View view) {
        this.view = view;
    }

    /** A short confirming tick. */
    public void tick() {
        performed++;
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
