/*
 * Stand-in (stubs/): the runtime's composable-lambda factory.
 */
package unnamed;

public final class ComposableLambdas {
    /** Remembers a ComposableLambdaImpl under key and hands it the current block. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, LambdaBase block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (remembered == ComposerDefaults.EMPTY) {
            lambda = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambdaImpl) remembered;
            if (lambda.block != block) {
                lambda.block = block;
                if (lambda.scope != null && lambda.scope.isValid()) ((RecomposeScope) lambda.scope).invalidate();
            }
        }
        composer.end(false);
        return lambda;
    }
}
