/*
 * Stand-in (stubs/): the coroutine dispatcher: runs blocks for a context.
 */
package unnamed;

public abstract class CoroutineDispatcher implements CoroutineContext {
    public abstract void dispatch(CoroutineContext context, Runnable block);
}
