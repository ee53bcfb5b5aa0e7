/*
 * Restarts the counter screen (kind 8) with its onBack and changed flags.
 */
package unnamed;

public final class h2 implements Lambda2 {
    public final byte kind;
    public nr e;
    public int f;

    public h2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ComposeUtils.CounterScreen(e, (ts) composer, f | 1);
        return UnitValue.INSTANCE;
    }
}
