/*
 * Restarts the counter screen (kind 8) with its onBack and changed flags.
 */
package unnamed;

public final class CounterRestart implements Lambda2 {
    public final byte kind;
    public NoArgCallback e;
    public int f;

    public CounterRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ComposeUtils.CounterScreen(e, (ComposerScope) composer, f | 1);
        return UnitValue.INSTANCE;
    }
}
