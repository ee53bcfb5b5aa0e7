/*
 * Stand-in (stubs/): the runtime's effect and node helpers.
 */
package unnamed;

public final class EffectHelpers {
    /** Launches block when it enters; a changed key cancels it and launches the new one. */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) composer.updateRememberedValue(new EffectJob(block));
    }

    /** Runs effect while the composition holds it, keyed on key. */
    public static void disposableEffect(Object key, ValueCallback effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) composer.updateRememberedValue(new DisposableEffect(effect));
    }

    /** The semantics node of a focus target. */
    public static SemanticsNode semanticsNode(FocusTarget focus) {
        return focus.semanticsNode;
    }

    /** The composition an owner holds. */
    public static Composer composition(CompositionOwner owner) {
        return owner.getComposition();
    }

    /** The coordinator of a modifier node's layout node. */
    public static NodeCoordinates coordinator(ModifierNode node, int kind) {
        NodeCoordinates coordinator = new NodeCoordinates();
        coordinator.node = node.layoutNode;
        return coordinator;
    }
}
