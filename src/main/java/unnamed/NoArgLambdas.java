/*
 * Launches the permission request for RECORD_AUDIO (kind 10), or gives the saveable holder's value as saved (kind 15).
 */
package unnamed;

public final class NoArgLambdas implements NoArgCallback {
    public final byte kind;
    public Object e;

    public NoArgLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 10) {
            ((PermissionLauncher) e).launch("android.permission.RECORD_AUDIO");
            return UnitValue.INSTANCE;
        }
        SaveableHolder holder = (SaveableHolder) e;
        return holder.d.save(holder.g);
    }
}
