/*
 * Stand-in (stubs/): the text measurer and font family resolver: lays text out with Android's StaticLayout, in typefaces that FontFamilyHelper builds from the system fonts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public class LabelMeasurer {
    final Context context;
    final HashMap<String, Typeface> typefaces = new HashMap<>();

    public LabelMeasurer(Context context) {
        this.context = context;
    }

    /** The typeface of a family: its system fonts, best at normal weight, or the platform's own. */
    public Typeface typeface(String family, boolean bold) {
        String name = family == null ? "sans-serif" : family;
        Typeface base = typefaces.get(name);
        if (base == null) {
            FontEntry entry = new FontEntry();
            entry.uri = Uri.parse("systemfont://" + name);
            entry.weight = 400;
            FontFamily fonts = FontFamilyHelper.createFontFamily(new FontEntry[]{entry}, context.getContentResolver());
            base = fonts == null ? Typeface.create(name, Typeface.NORMAL)
                    : new Typeface.CustomFallbackBuilder(fonts).setStyle(FontFamilyHelper.pickBestFont(fonts).getStyle()).build();
            typefaces.put(name, base);
        }
        return bold ? Typeface.create(base, Typeface.BOLD) : base;
    }

    public TextPaint paint(LabelStyle style) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(ComposeHelpers.toArgb(style.color));
        paint.setTextSize(style.fontSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTypeface(typeface(style.family, style.bold));
        return paint;
    }

    /** Lays text out within width pixels. */
    public MeasuredLabel layout(String text, LabelStyle style, int width) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint(style), Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return new MeasuredLabel(layout);
    }

    public static MeasuredLabel measure(LabelMeasurer measurer, String text, LabelStyle style) {
        return measurer.layout(text, style, 100000);
    }
}
