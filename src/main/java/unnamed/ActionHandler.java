/*
 * Goes back home; it is every screen's onBack.
 */
package unnamed;

public final class ActionHandler implements NoArgCallback {
    public final ScreenState state;

    public ActionHandler(ScreenState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.open(0);
        return UnitValue.INSTANCE;
    }
}
