/*
 * The app's colours: text, background, controls and the dial's.
 */
package unnamed;

public final class ThemeSpec {
    /**
     * SharedUtils takes its colours from this shared instance rather than making its own.
     */
    public static final ThemeSpec DEFAULT = new ThemeSpec();
    /**
     * Each colour is a 32-bit ARGB literal turned into a packed long by ColorUtil.of.
     */
    public final long text = ColorUtil.of(0xFF1B1B1F);
    public final long background = ColorUtil.of(0xFFF7F5EF);
    public final long control = ColorUtil.of(0xFF2F5D8A);
    public final long controlText = ColorUtil.of(0xFFFFFFFF);
    public final long secondary = ColorUtil.of(0xFF7A7A80);
    public final long accent = ColorUtil.of(0xFFC0392B);
}
