/*
 * Stand-in (stubs/): the runtime's remember manager: collects what a pass remembered, forgot and queued as side effects, and dispatches them after it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Unlike Compose, tracks no abandoned observers and passes the composer to onRemembered, whose
 * real form takes no arguments.
 */
public class RememberTracker {
    final ArrayList<Object> remembering = new ArrayList<>();
    final ArrayList<Object> forgetting = new ArrayList<>();
    final ArrayList<NoArgCallback> sideEffects = new ArrayList<>();

    public void remember(Object value) {
        if (value instanceof RememberObserver) remembering.add(value);
    }

    public void forget(Object value) {
        if (value instanceof RememberObserver && !remembering.remove(value)) forgetting.add(value);
    }

    public void sideEffect(NoArgCallback effect) {
        sideEffects.add(effect);
    }

    public void dispatch(Composer composer) {
        for (int i = forgetting.size() - 1; i >= 0; i--) ((RememberObserver) forgetting.get(i)).onForgotten();
        forgetting.clear();
        ArrayList<Object> entering = new ArrayList<>(remembering);
        remembering.clear();
        for (Object value : entering) ((RememberObserver) value).onRemembered(composer);
        ArrayList<NoArgCallback> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (NoArgCallback effect : effects) effect.invoke();
    }
}
