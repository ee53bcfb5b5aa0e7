/*
 * The counter's actions (kind 1): Reset asks first by raising the flag; a second tap while it is raised sets the count to 0.
 */
package unnamed;

public final class CounterActions extends LambdaBase implements Lambda2 {
    public final byte kind;
    public IntState e;
    public HapticFeedback f;
    public MutableValueState g;

    public CounterActions(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        boolean asking = (Boolean) g.getValue();
        SharedUtils.button(asking ? "Sure?" : "Reset", () -> {
            if ((Boolean) g.getValue()) {
                e.setIntValue(0);
                g.setValue(Boolean.FALSE);
                f.a();
            } else {
                g.setValue(Boolean.TRUE);
            }
            return UnitValue.INSTANCE;
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
