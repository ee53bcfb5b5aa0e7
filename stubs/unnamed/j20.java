/*
 * Stand-in (stubs/): the activity result registry owner composition local; unprovided it gives none.
 */
package unnamed;

public final class j20 {
    public static final ProvidableLocal a = new ProvidableLocal(new LocalsProducer((byte) 3));
}
