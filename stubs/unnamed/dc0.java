/*
 * Stand-in (stubs/): the runtime's int state.
 */
package unnamed;

public class dc0 extends StateSource implements y60 {
    private volatile int value;

    public dc0(int value) {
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
