/*
 * Shared screen parts: model creation, the large reading with its unit, a labelled slider with a reset, and a button.
 */
package unnamed;

public final class SharedUtils {
    public static ManagedModel instantiate(Class modelClass) {
        try {
            return (ManagedModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException error) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, error);
        }
    }

    /** The reading, large, followed by its unit; tag names it for tests and accessibility. */
    public static void valueLabel(String text, String unit, String tag, UiModifier modifier, boolean flag, Object extra, Composer composer, int changed, int defaults) {
        LayoutSupport.text(composer, text + " " + unit, new LabelStyle(ThemeSpec.DEFAULT.text, 40f, true, null), modifier);
    }

    /** A label with its value text, a slider over range and a reset button. */
    public static void sliderRow(float value, FloatBounds range, String label, String text, ValueCallback onChange, NoArgCallback onReset, Composer composer, int changed) {
        ThemeSpec theme = ThemeSpec.DEFAULT;
        LayoutSupport.text(composer, label + ": " + text, new LabelStyle(theme.text, 16f, false, null), BaseModifier.INSTANCE);
        float widthDp = 240f;
        float fraction = (value - range.start) / (range.end - range.start);
        UiModifier track = LayoutSupport.size(BaseModifier.INSTANCE, widthDp, 32f);
        track = PointerInputSupport.pointerInput(track, range, (action, x, y) -> {
            float at = ComposeUtils.coerceInFloat(x / (widthDp * ((RootOwner) composer.host).density), 0f, 1f);
            onChange.invoke(range.start + at * (range.end - range.start));
        });
        LayoutSupport.canvas(composer, track, scope -> {
            PaintScope s = (PaintScope) scope;
            float w = Float.intBitsToFloat((int) (s.getSize() >> 32));
            float h = Float.intBitsToFloat((int) s.getSize());
            PaintScope.drawLineDefault(s, theme.secondary, SizeUtil.of(0f, h / 2), SizeUtil.of(w, h / 2), 4f * s.getDensity(), 496);
            PaintScope.drawCircleDefault(s, theme.control, h / 3, SizeUtil.of(w * fraction, h / 2), 0f, null, 120);
            return UnitValue.INSTANCE;
        });
        button("Reset", onReset, composer);
    }

    /** A bordered button with its text; a tap calls onClick. */
    public static void button(String text, NoArgCallback onClick, Composer composer) {
        ThemeSpec theme = ThemeSpec.DEFAULT;
        UiModifier modifier = LayoutSupport.background(PaddingSupport.all(BaseModifier.INSTANCE, 4f), theme.control, 8f);
        modifier = LayoutSupport.border(modifier, 1f, theme.text, 8f);
        modifier = PaddingSupport.all(PointerInputSupport.clickable(modifier, onClick), 10f);
        LayoutSupport.text(composer, text, new LabelStyle(theme.controlText, 16f, true, null), modifier);
    }
}
