/*
 * Holds the platform tap timeout, read from ViewConfiguration once when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigConstants {
    public static final int MockViewConfiguration = 0;
    public static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
}
