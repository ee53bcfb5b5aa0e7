/*
 * Restarts the counter screen (kind 8) with its onBack and changed flags.
 */
package unnamed;

public final class CounterRestart implements Lambda2 {
    public final byte kind;
    public NoArgCallback onBack;
    public int changed;

    public CounterRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.CounterScreen(onBack, (ComposerScope) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
