/*
 * Writes a permission result into the granted state (kind 0).
 */
package unnamed;

public final class PermissionResultCallback implements ValueCallback {
    public final byte kind;
    public MutableValueState e;

    public PermissionResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object granted) {
        e.setValue(granted);
        return UnitValue.INSTANCE;
    }
}
