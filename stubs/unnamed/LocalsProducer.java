/*
 * Stand-in (stubs/): the default of a composition local that may stay unprovided: none.
 */
package unnamed;

public final class LocalsProducer implements nr {
    public final byte kind;

    public LocalsProducer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
