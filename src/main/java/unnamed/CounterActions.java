/*
 * The counter's actions (kind 1): Reset asks first by raising the flag; a second tap while it is raised sets the count to 0.
 */
package unnamed;

public final class CounterActions extends LambdaBase implements Lambda2 {
    public final byte kind;
    public IntState count;
    public HapticFeedback haptics;
    public MutableValueState asking;

    public CounterActions(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean asking = (Boolean) this.asking.getValue();
        SharedUtils.button(asking ? "Sure?" : "Reset", () -> {
            if ((Boolean) this.asking.getValue()) {
                count.setIntValue(0);
                this.asking.setValue(Boolean.FALSE);
                haptics.tick();
            } else {
                this.asking.setValue(Boolean.TRUE);
            }
            return UnitValue.INSTANCE;
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
