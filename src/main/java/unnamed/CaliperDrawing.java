/*
 * Draws the caliper: the fixed jaw at the start, the moving jaw at the offset, and a scale in mm or inches.
 */
package unnamed;

public final class CaliperDrawing {
    /**
     * Draws into a canvas that is full width and 160 high. initial and offset are x positions in
     * pixels measured from the canvas's left edge.
     */
    public static void drawCaliper(float initial, float offset, boolean inches, boolean showCorrection, AlignmentPresets alignment, Composer composer, int changed) {
        ThemeSpec theme = ThemeSpec.DEFAULT;
        LayoutSupport.canvas(composer, LayoutSupport.size(LayoutSupport.fillMaxWidth(BaseModifier.INSTANCE), -1f, 160f), scope -> {
            PaintScope s = (PaintScope) scope;
            // The packed size keeps the width's float bits in its high 32 bits, so shifting right
            // by 32 and reading those bits as a float gives the width in pixels.
            float w = Float.intBitsToFloat((int) (s.getSize() >> 32));
            float d = s.getDensity();
            float dpi = s.owner.getResources().getDisplayMetrics().xdpi;
            // Pixels per scale division come from the horizontal dpi: a tenth of an inch, or one
            // millimetre. At 254 dpi, a millimetre step is 10 px.
            float step = inches ? dpi / 10f : dpi / 25.4f;
            // Ticks start at the fixed jaw and stop before the canvas width. Nothing is drawn to
            // the left of initial.
            for (int i = 0; initial + i * step < w; i++) {
                float x = initial + i * step;
                // Every tenth tick is 24 dp long, every fifth is 16 dp and the rest are 8 dp.
                // Lengths are scaled by density before drawing.
                float len = (inches ? i % 10 == 0 : i % 10 == 0) ? 24f : i % 5 == 0 ? 16f : 8f;
                PaintScope.drawLineDefault(s, theme.text, SizeUtil.of(x, 0f), SizeUtil.of(x, len * d), d, 496);
            }
            // The jaws are 150 dp tall and 4 dp wide. They are drawn after the ticks, so they lie
            // over the scale.
            PaintScope.drawLineDefault(s, theme.control, SizeUtil.of(initial, 0f), SizeUtil.of(initial, 150f * d), 4f * d, 496);
            PaintScope.drawLineDefault(s, theme.accent, SizeUtil.of(offset, 0f), SizeUtil.of(offset, 150f * d), 4f * d, 496);
            return UnitValue.INSTANCE;
        });
    }
}
