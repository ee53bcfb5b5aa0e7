/*
 * Holds the state of one suspended call and resumes it through ComposeHelpers.runSuspending.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object pendingValue;
    public int stateBits;
    public SuspendOwner owner;
    public Object input;
    public Object result;

    public ResumeContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of stateBits before re-entering
        // runSuspending with this object as its continuation.
        this.result = obj;
        this.stateBits |= 0x80000000;
        return ComposeHelpers.runSuspending(null, null, null, null, this);
    }
}
