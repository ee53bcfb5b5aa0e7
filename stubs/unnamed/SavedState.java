/*
 * Stand-in (stubs/): restored saved state and its values.
 */
package unnamed;

public class SavedState {
    public RestoredValues values;
}
