/*
 * Builds an Android FontFamily from a list of font entries and selects the font in a family
 * closest to normal-weight upright. createFontFamily loads each entry either by system family name
 * or from a file descriptor opened through the given ContentResolver. It drops entries that fail
 * to load and returns null when none load. The class also acts as a ModelFactory: every create
 * path ends in SharedUtils.instantiate on the plain class, ignoring any extras. The kind byte only
 * changes what toString returns.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public class FontFamilyHelper implements ModelFactory {
    public static FontFamilyHelper defaultInstance;
    public static FontFamilyHelper fallbackInstance;
    /**
     * Read only by toString to choose the returned label; creation ignores it.
     */
    public final byte kind;

    public FontFamilyHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns the first font with the smallest styleDistance to weight 400 upright. The family
     * must hold at least one font because index 0 seeds the search. Example: fonts at weight 700
     * upright (distance 3) and 400 italic (distance 2) give the italic one.
     */
    public static Font pickBestFont(FontFamily fontFamily) {
        final FontStyle targetStyle = new FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(targetStyle, bestFont.getStyle());
        
        // Starts at 1 because font 0 already seeded bestFont and bestScore.
        for (int i = 1; i < fontFamily.getSize(); i++) {
            final Font candidate = fontFamily.getFont(i);
            final int score = styleDistance(targetStyle, candidate.getStyle());
            // Strict less-than means ties keep the earlier font in the family.
            if (score < bestScore) {
                bestScore = score;
                bestFont = candidate;
            }
        }
        return bestFont;
    }

    // Fonts with the "systemfont" scheme are looked up by family name, all others are read through the resolver.
    public static FontFamily createFontFamily(FontEntry[] entries, ContentResolver resolver) {
        // Stays null until the first entry yields a Font, so an empty array, or one where every
        // entry fails, ends in a null return.
        FontFamily.Builder result = null;
        for (FontEntry entry : entries) {
            final boolean isSystemFont = Objects.equals(entry.uri.getScheme(), "systemfont");
            final Uri uri = entry.uri;
            final String variationSettings = entry.variationSettings;
            Font font;
            if (isSystemFont) {
                final String systemFontFamily;
                if (Objects.equals(uri.getScheme(), "systemfont")) {
                    systemFontFamily = uri.getAuthority();
                } else {
                    systemFontFamily = null;
                }
                if (systemFontFamily != null) {
                    Typeface typeface = Typeface.create(systemFontFamily, Typeface.NORMAL);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    // Typeface.create falls back to the default typeface for an unknown name, so a
                    // result equal to the default is treated as not found rather than loading the
                    // default font under that name.
                    if (typeface == null || typeface.equals(defaultTypeface)) {
                        typeface = null;
                    }
                    if (typeface != null) {
                        font = TypefaceApi28Helper.getFontFromTypeface(typeface);
                        if (font != null) {
                            if (!TextUtils.isEmpty(variationSettings)) {
                                try {
                                    // Variation settings are applied by building a new Font from
                                    // the extracted one; if that throws, the entry is dropped and
                                    // the loop moves on.
                                    font = new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                                } catch (IOException e) {
                                    Log.e("TypefaceCompatApi31Impl",
                                            "Failed to clone Font instance. Fall back to provider font.");
                                    font = null;
                                }
                            }
                        } else {
                            font = null;
                        }
                    } else {
                        font = null;
                    }
                } else {
                    font = null;
                }
            } else {
                // try-with-resources closes the descriptor when the block exits, after build has
                // run; weight, slant and collection index come from the entry itself.
                try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
                    if (descriptor != null) {
                        Font.Builder builder = new Font.Builder(descriptor)
                                .setWeight(entry.weight)
                                .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(entry.ttcIndex);
                        if (!TextUtils.isEmpty(variationSettings)) {
                            builder.setFontVariationSettings(variationSettings);
                        }
                        font = builder.build();
                    } else {
                        font = null;
                    }
                } catch (IOException e) {
                    // A failure only drops this entry; the remaining entries are still tried.
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            // FontFamily.Builder needs a font in its constructor, so the first loaded font creates
            // it and later ones are added.
            if (font != null) {
                if (result == null) {
                    result = new FontFamily.Builder(font);
                } else {
                    // Android's addFont rejects a font whose style matches one already added, so
                    // two entries with the same weight and slant make this throw.
                    result.addFont(font);
                }
            }
        }
        if (result == null) {
            return null;
        }
        return result.build();
    }

    /**
     * Slant mismatch costs 2, plus the weight gap in whole hundreds with integer division.
     * Example: 400 upright against 650 italic gives 2 + 250/100 = 4; a gap of 99 adds nothing.
     */
    public static int styleDistance(FontStyle a, FontStyle b) {
        return (a.getSlant() == b.getSlant() ? 0 : 2)
                + Math.abs(a.getWeight() - b.getWeight()) / 100;
    }

    @Override
    public ManagedModel create(Class modelClass) {
        // All three creation methods end here with only the class.
        return SharedUtils.instantiate(modelClass);
    }

    @Override
    public ManagedModel createWithExtras(Class modelClass, CreationData extras) {
        // The extras are discarded.
        return create(modelClass);
    }

    @Override
    public final ManagedModel createFor(ClassRef kotlinClass, CreationData extras) {
        // Unwraps the class reference to its Java class before delegating.
        Class modelClass = kotlinClass.javaClass;
        return createWithExtras(modelClass, extras);
    }

    @Override
    public final String toString() {
        // Kinds 2, 3, 4, 13 and 15 produce "CreationExtras.Key@" plus the hash in lowercase hex
        // and a type's simple name; for example hash 255 gives "ff". Kinds 5, 6 and 7 return fixed
        // names, and any other kind uses Object's toString.
        switch (kind) {
            case 2:
                {
                    int hashCode = hashCode();
                    TextChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KotlinClasses.classOf(StateOwner.class).getSimpleName() + ">";
                }
            case 3:
                {
                    int hashCode = hashCode();
                    TextChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KotlinClasses.classOf(StateOwner.class).getSimpleName() + ">";
                }
            case 4:
                {
                    int hashCode = hashCode();
                    TextChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KotlinClasses.classOf(Bundle.class).getSimpleName() + ">";
                }
            case 5:
                return "SharingStarted.Eagerly";
            case 6:
                return "SharingStarted.Lazily";
            case 7:
                return "ReusedSlotId";
            case 13:
                {
                    int hashCode = hashCode();
                    TextChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KotlinClasses.classOf(Application.class).getSimpleName() + ">";
                }
            case 15:
                {
                    int hashCode = hashCode();
                    TextChecks.checkRadix(16);
                    String hex = Integer.toString(hashCode, 16);
                    return "CreationExtras.Key@" + hex + "<" + KotlinClasses.classOf(String.class).getSimpleName() + ">";
                }
            default:
                return super.toString();
        }
    }
}
