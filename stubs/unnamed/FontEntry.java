/*
 * Stand-in (stubs/): a font to load: its uri (systemfont://family for a system one), weight, slant, index and variation settings.
 */
package unnamed;

import android.net.Uri;

public class FontEntry {
    public Uri uri;
    public String variationSettings;
    public int weight = 400;
    public boolean italic;
    public int ttcIndex;
}
