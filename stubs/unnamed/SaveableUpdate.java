/*
 * Stand-in (stubs/): the saveable value's update (kind 1): hands the holder the latest saver, registry, key, value and inputs.
 */
package unnamed;

public final class SaveableUpdate implements NoArgCallback {
    public final byte kind;
    public Object holder, saver, registry, value, inputs;
    public String key;

    public SaveableUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SaveableHolder) holder).update((Saver) saver, (SaveableStateRegistry) registry, key, value, (Object[]) inputs);
        return UnitValue.INSTANCE;
    }
}
