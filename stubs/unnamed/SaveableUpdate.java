/*
 * Stand-in (stubs/): the saveable value's update (kind 1): hands the holder the latest saver, registry, key, value and inputs.
 */
package unnamed;

public final class SaveableUpdate implements NoArgCallback {
    public final byte kind;
    public Object g, h, i, f, j;
    public String e;

    public SaveableUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((SaveableHolder) g).update((Saver) h, (SaveableStateRegistry) i, e, f, (Object[]) j);
        return UnitValue.INSTANCE;
    }
}
