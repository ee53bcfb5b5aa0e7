/*
 * Stand-in (stubs/): the runtime's composition-local factories and provider.
 */
package unnamed;

public final class CompositionLocalsHelper {
    public static ProvidableLocal compositionLocalOf(NoArgCallback defaultFactory) {
        return new ProvidableLocal(defaultFactory);
    }

    public static ProvidableLocal staticLocal(NoArgCallback defaultFactory) {
        return new StaticProvidableLocal(defaultFactory);
    }

    public static ProvidableLocal lazyLocal(NoArgCallback defaultFactory) {
        return new ProvidableLocal(defaultFactory);
    }

    /** Composes content with the given values provided below it. */
    public static void provide(ProvidedLocalValue[] values, ComposableBlock content, Composer composer, int changed) {
        composer.provide(values, (c, f) -> content.invoke(c, f), changed);
    }
}
