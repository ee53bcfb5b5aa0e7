/*
 * Actions: kind 6 resets the caliper's correction to 1.
 */
package unnamed;

/**
 * Every invoke writes 1 to the captured holder, whatever kind holds, so captured must be assigned
 * before the first call.
 */
public final class ActionLambdas implements NoArgCallback {
    public final byte kind;
    public FloatHolder captured;

    public ActionLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        captured.setFloatValue(1f);
        return UnitValue.INSTANCE;
    }
}
