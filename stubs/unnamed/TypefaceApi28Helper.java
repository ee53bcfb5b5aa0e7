/*
 * Stand-in (stubs/): finds the font file behind a system typeface: the installed system font whose style matches it, preferring the family's own file name.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;

public final class TypefaceApi28Helper {
    public static Font getFontFromTypeface(Typeface typeface) {
        Font match = null;
        for (Font font : SystemFonts.getAvailableFonts()) {
            if (font.getFile() == null || font.getStyle().getWeight() != typeface.getWeight()
                    || (font.getStyle().getSlant() == 1) != typeface.isItalic()) continue;
            if (match == null || font.getFile().getName().startsWith("Roboto-")) match = font;
        }
        return match;
    }
}
