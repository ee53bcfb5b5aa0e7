/*
 * Opens a tool's screen.
 */
package unnamed;

public final class EventHandler {
    public final ScreenState state;

    public EventHandler(ScreenState state) {
        this.state = state;
    }

    /**
     * The root screen's switch shows home for 0 and for any id that has no case.
     */
    public void open(int id) {
        state.open(id);
    }
}
