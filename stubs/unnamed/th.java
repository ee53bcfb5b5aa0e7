/*
 * Stand-in (stubs/): the coroutine dispatcher: runs blocks for a context.
 */
package unnamed;

public abstract class th implements rh {
    public abstract void e(rh context, Runnable block);
}
