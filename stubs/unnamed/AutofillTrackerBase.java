/*
 * Stand-in (stubs/): the base of the autofill tracker.
 */
package unnamed;

public abstract class AutofillTrackerBase {
}
