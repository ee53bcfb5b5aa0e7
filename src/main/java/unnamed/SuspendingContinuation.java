/*
 * Continuation for StateSource.await that stores the resumed result, sets the sign bit of label
 * and calls await again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final StateSource owner;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.await(this);
    }

    public SuspendingContinuation(StateSource state, ContinuationBase completion) {
        super(completion);
        this.owner = state;
    }
}
