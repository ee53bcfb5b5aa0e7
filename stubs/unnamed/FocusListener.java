/*
 * Stand-in (stubs/): a listener for focus moving between focus targets.
 */
package unnamed;

public interface FocusListener {
    void onFocusMoved(FocusTarget previous, FocusTarget current);
}
