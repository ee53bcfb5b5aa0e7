/*
 * Stand-in (stubs/): the autofill state.
 */
package unnamed;

public class AutofillState {
}
