/*
 * Restarts the licences screen (kind 6) with its onBack.
 */
package unnamed;

public final class LicencesRestart implements Lambda2 {
    public final byte kind;
    public NoArgCallback onBack;

    public LicencesRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags are always 1, whatever arguments arrive. onBack must be assigned
        // before invoke.
        ComposeUtils.LicensesScreen(onBack, (ComposerScope) composer, 1);
        return UnitValue.INSTANCE;
    }
}
