/*
 * Stand-in (stubs/): a suspend block that an effect launches: it gets the effect's job as its scope.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Object scope, ContinuationRef completion);
}
