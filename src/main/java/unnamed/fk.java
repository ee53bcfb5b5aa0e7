/*
 * The runtime's disposable effect: runs its effect with the host when remembered and calls the nr it returned when forgotten.
 */
package unnamed;

public final class fk implements RememberObserver {
    public final yr effect;
    public nr onDispose;

    public fk(yr effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered(Composer composer) {
        onDispose = (nr) effect.g(composer.host);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.a();
        onDispose = null;
    }
}
