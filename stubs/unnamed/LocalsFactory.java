/*
 * Stand-in (stubs/): the default of a static or lazy composition local: none.
 */
package unnamed;

public final class LocalsFactory implements NoArgCallback {
    public final byte kind;

    public LocalsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
