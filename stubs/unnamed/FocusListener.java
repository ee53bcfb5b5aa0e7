/*
 * Stand-in (stubs/): a listener for focus moving between focus targets.
 */
package unnamed;

public interface FocusListener {
    void d(FocusTarget previous, FocusTarget current);
}
