/*
 * Stand-in (stubs/): the saveable state registry composition local; unprovided it gives none.
 */
package unnamed;

public final class LocalSaveableStateRegistry {
    public static final ProvidableLocal local = new StaticProvidableLocal(new LocalsProducer((byte) 4));
}
