/*
 * Stand-in (stubs/): the runtime's launched effect: starts its block on the effect dispatcher when remembered, and is cancelled when forgotten.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EffectJob implements RememberObserver, CoroutineContext {
    public final SuspendBlock block;
    public volatile boolean active = true;
    public LimitedParallelismDispatcher dispatcher;
    final CopyOnWriteArrayList<Runnable> onCancel = new CopyOnWriteArrayList<>();

    public EffectJob(SuspendBlock block) {
        this.block = block;
    }

    /** Runs action when the job is cancelled. */
    public void invokeOnCancel(Runnable action) {
        onCancel.add(action);
    }

    /** Runs action now and after every change of state, until the job is cancelled. */
    public void follow(StateSource state, Runnable action) {
        action.run();
        state.addListener(action);
        invokeOnCancel(() -> state.removeListener(action));
    }

    @Override
    public void onRemembered(Composer composer) {
        dispatcher = composer.dispatcher;
        dispatcher.dispatch(this, () -> {
            if (active) block.invoke(this, null);
        });
    }

    @Override
    public void onForgotten() {
        active = false;
        for (Runnable action : onCancel) action.run();
        onCancel.clear();
    }
}
