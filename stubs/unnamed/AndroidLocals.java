/*
 * Stand-in (stubs/): the Android composition locals: context and resources.
 */
package unnamed;

public final class AndroidLocals {
    public static final ProvidableLocal context = new StaticProvidableLocal(new LocalsSupplier((byte) 1));
    public static final ProvidableLocal resources = new StaticProvidableLocal(new LocalsSupplier((byte) 2));
}
