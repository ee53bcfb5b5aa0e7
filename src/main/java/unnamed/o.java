/*
 * Restarts the licences screen (kind 6) with its onBack.
 */
package unnamed;

public final class o implements Lambda2 {
    public final byte kind;
    public nr e;

    public o(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ComposeUtils.LicensesScreen(e, (ts) composer, 1);
        return UnitValue.INSTANCE;
    }
}
