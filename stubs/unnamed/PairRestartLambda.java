/*
 * Stand-in (stubs/): restarts a composable lambda of two arguments.
 */
package unnamed;

public final class PairRestartLambda implements Lambda2 {
    public final byte kind;
    public ComposableLambdaImpl target;
    public Object firstArg;
    public Object secondArg;
    public int changed;

    public PairRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return target.invokeWithTwoArgs(firstArg, secondArg, (Composer) composer, changed | 1);
    }
}
