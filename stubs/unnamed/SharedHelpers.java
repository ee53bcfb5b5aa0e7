/*
 * Stand-in (stubs/): collection and blend mode helpers.
 */
package unnamed;

import android.graphics.BlendMode;

import java.util.Arrays;
import java.util.List;

public final class SharedHelpers {
    static final BlendMode[] MODES = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN};

    /**
     * Mode numbers past the sixth all give SRC_OVER here, while the library maps each of its
     * modes.
     */
    public static BlendMode toBlendMode(int mode) {
        return mode < MODES.length ? MODES[mode] : BlendMode.SRC_OVER;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }
}
