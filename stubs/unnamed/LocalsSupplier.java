/*
 * Stand-in (stubs/): the default of a composition local that must be provided: reading it unprovided is an error.
 */
package unnamed;

public final class LocalsSupplier implements NoArgCallback {
    public final byte kind;

    public LocalsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not present");
    }
}
