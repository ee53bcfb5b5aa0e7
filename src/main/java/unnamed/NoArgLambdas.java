/*
 * Launches the permission request for RECORD_AUDIO (kind 10), or gives the saveable holder's value as saved (kind 15).
 */
package unnamed;

public final class NoArgLambdas implements NoArgCallback {
    public final byte kind;
    public Object captured;

    public NoArgLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            ((PermissionLauncher) captured).launch("android.permission.RECORD_AUDIO");
            return UnitValue.INSTANCE;
        }
        SaveableHolder holder = (SaveableHolder) captured;
        return holder.saver.save(holder.value);
    }
}
