/*
 * Writes a permission result into the granted state (kind 0).
 */
package unnamed;

public final class PermissionResultCallback implements ValueCallback {
    public final byte kind;
    public MutableValueState granted;

    public PermissionResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        this.granted.setValue(granted);
        return UnitValue.INSTANCE;
    }
}
