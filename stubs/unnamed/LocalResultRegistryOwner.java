/*
 * Stand-in (stubs/): the activity result registry owner composition local; unprovided it gives none.
 */
package unnamed;

public final class LocalResultRegistryOwner {
    public static final ProvidableLocal local = new ProvidableLocal(new LocalsProducer((byte) 3));
}
