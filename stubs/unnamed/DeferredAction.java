/*
 * Stand-in (stubs/): the process lifecycle's delayed dispatch (kind 8): sends ON_PAUSE and ON_STOP once no activity is resumed or started.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final byte kind;
    public Object target;

    public DeferredAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLifecycleOwner owner = (AppLifecycleOwner) target;
        if (owner.resumedCount == 0 && !owner.isFirstResume) {
            owner.isFirstResume = true;
            owner.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (owner.startedCount == 0 && owner.isFirstResume && !owner.isFirstStart) {
            owner.isFirstStart = true;
            owner.registry.handleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
