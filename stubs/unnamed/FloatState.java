/*
 * Stand-in (stubs/): the runtime's float state.
 */
package unnamed;

public class FloatState extends StateSource implements MutableValueState, FloatHolder {
    private volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        read();
        return value;
    }

    @Override
    public void setFloatValue(float next) {
        if (Float.compare(next, value) == 0) return;
        value = next;
        written();
    }

    @Override
    public Object getValue() {
        return floatValue();
    }

    @Override
    public void setValue(Object next) {
        setFloatValue((Float) next);
    }
}
