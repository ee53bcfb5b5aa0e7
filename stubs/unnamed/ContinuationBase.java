/*
 * Stand-in (stubs/): the base of compiled suspend blocks: invokeSuspend runs the block and its result resumes the completion.
 */
package unnamed;

public abstract class ContinuationBase implements ContinuationRef {
    /** Returned by a block that has not finished yet. */
    public static final Object SUSPENDED = new Object();

    public final ContinuationRef completion;

    public ContinuationBase(ContinuationRef completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && completion != null) completion.resumeWith(outcome);
    }
}
