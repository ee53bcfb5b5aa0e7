/*
 * Stand-in (stubs/): restarts a composable lambda of one argument.
 */
package unnamed;

public final class ArgRestartLambda implements Lambda2 {
    public final byte kind;
    public ComposableLambdaImpl target;
    public Object argument;
    public int changed;

    public ArgRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return target.invokeWithArg(argument, (Composer) composer, changed | 1);
    }
}
