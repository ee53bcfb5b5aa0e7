/*
 * Stand-in (stubs/): the saveable value's update (kind 1): hands the holder the latest saver, registry, key, value and inputs.
 */
package unnamed;

public final class t5 implements nr {
    public final byte kind;
    public Object g, h, i, f, j;
    public String e;

    public t5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((si0) g).update((q2) h, (ti0) i, e, f, (Object[]) j);
        return UnitValue.INSTANCE;
    }
}
