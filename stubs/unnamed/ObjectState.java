/*
 * Stand-in (stubs/): the runtime's mutable state of any value, compared by its policy.
 */
package unnamed;

public class ObjectState extends StateSource implements MutableValueState {
    private volatile Object value;
    public final PolicyOrContract policy;

    public ObjectState(Object value, PolicyOrContract policy) {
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
