/*
 * Which screen is open: 0 home, else a tool's id; screen is kept with the saved state.
 */
package unnamed;

public final class ScreenState {
    public MutableValueState screen;

    public int current() {
        return screen == null ? 0 : (Integer) screen.getValue();
    }

    public void open(int id) {
        screen.setValue(id);
    }
}
