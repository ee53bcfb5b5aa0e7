/*
 * The counter's content (kind 0): the count shown large; a tap anywhere adds one, with haptics.
 */
package unnamed;

/**
 * count and haptics must be assigned before invoke. kind only records which block this is.
 */
public final class CounterContent extends LambdaBase implements Lambda2 {
    public final byte kind;
    public IntState count;
    public HapticFeedback haptics;

    public CounterContent(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The clickable fills the whole box, so a tap anywhere counts. The tap reads the state
        // when it fires, not the value shown at composition, so quick taps each add one.
        UiModifier area = PointerInputSupport.clickable(LayoutSupport.fillMaxSize(BaseModifier.INSTANCE), () -> {
            this.count.setIntValue(this.count.getIntValue() + 1);
            haptics.tick();
            return UnitValue.INSTANCE;
        });
        // The text is read once per composition and captured by the box's content block below.
        String count = String.valueOf(this.count.getIntValue());
        LayoutSupport.box(c, area, AlignmentPresets.center, (scope, c2, f2) -> {
            // The count is drawn in the theme's text colour at size 96, bold.
            LayoutSupport.text((Composer) c2, count, new LabelStyle(ThemeSpec.DEFAULT.text, 96f, true, null), BaseModifier.INSTANCE);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
