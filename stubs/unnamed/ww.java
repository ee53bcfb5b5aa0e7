/*
 * Stand-in (stubs/): the runtime's effect and node helpers.
 */
package unnamed;

public final class ww {
    /** Launches block when it enters; a changed key cancels it and launches the new one. */
    public static void i(cs block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) composer.updateRememberedValue(new EffectJob(block));
    }

    /** Runs effect while the composition holds it, keyed on key. */
    public static void f(Object key, yr effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) composer.updateRememberedValue(new fk(effect));
    }

    /** The semantics node of a focus target. */
    public static fz J(lq focus) {
        return focus.a;
    }

    /** The composition an owner holds. */
    public static Composer J(el0 owner) {
        return owner.getComposition();
    }

    /** The coordinator of a modifier node's layout node. */
    public static q80 H(x40 node, int kind) {
        q80 coordinator = new q80();
        coordinator.node = node.layoutNode;
        return coordinator;
    }
}
