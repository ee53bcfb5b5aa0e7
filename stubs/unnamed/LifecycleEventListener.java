/*
 * Stand-in (stubs/): a lifecycle observer.
 */
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource owner, LifecycleEvent event);
}
