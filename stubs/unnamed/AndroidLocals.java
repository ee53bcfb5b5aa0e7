/*
 * Stand-in (stubs/): the Android composition locals: context and resources.
 */
package unnamed;

public final class AndroidLocals {
    public static final ProvidableLocal b = new StaticProvidableLocal(new LocalsSupplier((byte) 1));
    public static final ProvidableLocal c = new StaticProvidableLocal(new LocalsSupplier((byte) 2));
}
