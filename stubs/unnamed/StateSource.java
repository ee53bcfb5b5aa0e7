/*
 * Stand-in (stubs/): the runtime's snapshot state base: reads while composing subscribe the running scope, writes rerun the subscribed scopes and call the listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StateSource {
    final CopyOnWriteArrayList<RecomposeScope> observers = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    void observe(RecomposeScope scope) {
        observers.addIfAbsent(scope);
    }

    protected final void read() {
        Composer composer = Composer.active;
        if (composer != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) composer.recordRead(this);
    }

    protected final void written() {
        for (RecomposeScope scope : observers) {
            if (scope.isValid()) scope.invalidate();
            else observers.remove(scope);
        }
        for (Runnable listener : listeners) listener.run();
    }

    /** Calls listener after every change of the value. */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public abstract Object getValue();

    /** Suspends for the state's value; the value is always there, so it returns at once. */
    public Object await(SuspendingContinuation continuation) {
        return getValue();
    }
}
