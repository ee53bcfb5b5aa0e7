/*
 * Stand-in (stubs/): restarts CommonLocals.provideLocals with the owner and content it captured.
 */
package unnamed;

public final class GroupRestarter implements Lambda2 {
    public final byte kind;
    public Object first;
    public Object second;

    public GroupRestarter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonLocals.provideLocals((RootOwner) first, (ComposableBlock) second, (UiComposer) composer, 1);
        return UnitValue.INSTANCE;
    }
}
