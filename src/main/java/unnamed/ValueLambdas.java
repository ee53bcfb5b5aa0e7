/*
 * Value callbacks: kind 3 sets the caliper's correction to the slider's value.
 */
package unnamed;

public final class ValueLambdas implements ValueCallback {
    public final byte kind;
    public FloatHolder captured;

    public ValueLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        captured.setFloatValue((Float) value);
        return UnitValue.INSTANCE;
    }
}
