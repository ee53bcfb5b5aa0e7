/*
 * Launches the permission request for RECORD_AUDIO (kind 10), or gives the saveable holder's value as saved (kind 15).
 */
package unnamed;

public final class d implements nr {
    public final byte kind;
    public Object e;

    public d(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 10) {
            ((q30) e).launch("android.permission.RECORD_AUDIO");
            return UnitValue.INSTANCE;
        }
        si0 holder = (si0) e;
        return holder.d.save(holder.g);
    }
}
