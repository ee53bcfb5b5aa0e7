/*
 * Stand-in (stubs/): the default of a composition local that may stay unprovided: none.
 */
package unnamed;

public final class LocalsProducer implements NoArgCallback {
    public final byte kind;

    public LocalsProducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
