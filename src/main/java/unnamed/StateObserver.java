/*
 * Lifecycle listener whose behavior is picked by kind, with target holding the object each kind
 * acts on.
 */
package unnamed;

public final class StateObserver implements LifecycleEventListener {
    public final byte kind;
    public Object target;

    public StateObserver(byte type) {
        this.kind = type;
    }

    @Override
    public void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                EventAdapter[] adapters = (EventAdapter[]) this.target;
                if (adapters.length > 0) {
                    EventAdapter adapter = adapters[0];
                    throw null;
                }
                if (adapters.length > 0) {
                    EventAdapter adapter = adapters[0];
                    throw null;
                }
                break;
            }
            default: {
                // On ON_CREATE the observer removes itself before starting the pending startup, so
                // the startup runs once; any other event raises an illegal-state error naming that
                // event.
                if (event == LifecycleEvent.ON_CREATE) {
                    owner.getLifecycle().removeObserver(this);
                    ((PendingStartup) this.target).start();
                }
                else {
                    Errors.throwIllegalState(event, "Next event must be ON_CREATE, it was ");
                }
                break;
            }
        }
    }
}
