/*
 * Writes a permission result into the granted state (kind 0).
 */
package unnamed;

public final class r40 implements yr {
    public final byte kind;
    public y60 e;

    public r40(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object granted) {
        e.setValue(granted);
        return UnitValue.INSTANCE;
    }
}
