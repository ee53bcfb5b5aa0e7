/*
 * Stand-in (stubs/): the coroutine context.
 */
package unnamed;

public interface CoroutineContext {
}
