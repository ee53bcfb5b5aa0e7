/*
 * The runtime's disposable effect: runs its effect with the host when remembered and calls the NoArgCallback it returned when forgotten.
 */
package unnamed;

public final class DisposableEffect implements RememberObserver {
    public final ValueCallback effect;
    public NoArgCallback onDispose;

    public DisposableEffect(ValueCallback effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered(Composer composer) {
        onDispose = (NoArgCallback) effect.invoke(composer.host);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.invoke();
        onDispose = null;
    }
}
