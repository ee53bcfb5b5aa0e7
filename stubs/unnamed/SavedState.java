/*
 * Stand-in (stubs/): restored saved state: a holds the values.
 */
package unnamed;

public class SavedState {
    public RestoredValues a;
}
