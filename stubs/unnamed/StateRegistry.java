/*
 * Stand-in (stubs/): the lifecycle registry: the owner's state and its observers; a new observer is brought up to the current state.
 */
package unnamed;

import java.util.ArrayList;

public class StateRegistry {
    public final LifecycleSource owner;
    final ArrayList<LifecycleEventListener> observers = new ArrayList<>();
    /** How many events from ON_CREATE on have moved the state up: 0 none, 1 created, 2 started, 3 resumed. */
    public int state;

    public StateRegistry(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventListener observer) {
        observers.add(observer);
        for (int i = 0; i < state && observers.contains(observer); i++) {
            observer.onStateChanged(owner, LifecycleEvent.values()[i]);
        }
    }

    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }

    public void handleEvent(LifecycleEvent event) {
        int ordinal = event.ordinal();
        state = ordinal < 3 ? ordinal + 1 : 5 - ordinal;
        for (LifecycleEventListener observer : new ArrayList<>(observers)) observer.onStateChanged(owner, event);
    }
}
