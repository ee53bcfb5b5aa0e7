/*
 * Stand-in (stubs/): a bound reference to a composable lambda's invoke(Composer, int), used as its restarter.
 */
package unnamed;

public final class BoundInvokeReference implements Lambda2 {
    public final Object receiver;

    public BoundInvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ComposableLambdaImpl) receiver).invokeComposable((Composer) composer, ((Number) changed).intValue() | 1);
    }
}
