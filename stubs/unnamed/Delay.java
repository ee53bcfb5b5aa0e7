/*
 * Stand-in (stubs/): the coroutine delay: runs a block, or resumes a continuation, after a time in milliseconds.
 */
package unnamed;

public interface Delay {
    DisposableHandle invokeOnTimeout(long time, DelayedBlock block, CoroutineContext context);

    void scheduleResumeAfterDelay(long time, DelayContinuation continuation);
}
