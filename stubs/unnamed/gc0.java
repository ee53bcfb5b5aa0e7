/*
 * Stand-in (stubs/): the runtime's mutable state of any value, compared by its policy.
 */
package unnamed;

public class gc0 extends StateSource implements y60 {
    private volatile Object value;
    public final b2 policy;

    public gc0(Object value, b2 policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        read();
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (policy.equivalent(value, next)) return;
        value = next;
        written();
    }
}
