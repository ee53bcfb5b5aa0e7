/*
 * Stand-in (stubs/): the runtime's int state.
 */
package unnamed;

public class IntState extends StateSource implements MutableValueState {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        read();
        return value;
    }

    public void setIntValue(int next) {
        if (next == value) return;
        value = next;
        written();
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Object next) {
        setIntValue((Integer) next);
    }
}
