/*
 * Stand-in (stubs/): a lifecycle owner.
 */
package unnamed;

public interface LifecycleSource {
    StateRegistry getLifecycle();
}
