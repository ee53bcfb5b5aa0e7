/*
 * Wraps a composable block so it can be called with zero, one or two arguments plus a composer and
 * a changed mask. Each call opens a restart group under key, records the current recompose scope,
 * adds flag bits that depend on whether the composer sees this object as changed, runs the block
 * after checking its arity, and closes the group. When closing the group yields a scope, that
 * scope receives a block that calls this object again with the same arguments. Recorded scopes are
 * kept in scope or, when a valid one with a different anchor is already there, in scopes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ComposableLambdaImpl implements
        Lambda2, ComposableContent,
        Lambda4, Lambda5, Lambda6,
        Lambda7, Lambda8, Lambda9, Lambda10,
        Lambda11, Lambda12, Lambda13, Lambda14,
        Lambda15, Lambda16, Lambda17, Lambda18, Lambda19,
        Lambda20 {
    /**
     * Group key passed to startRestartGroup on every call.
     */
    public final int key;
    /**
     * When false, recordScope records nothing.
     */
    public final boolean tracking;

    /**
     * Primary remembered scope; scopes holds further scopes seen while this one stays valid under
     * a different anchor.
     */
    public RestartScope scope;
    public ArrayList<RestartScope> scopes;

    public LambdaBase block;

    public Object invokeComposable(Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        recordScope(composer);
        // The slot index for the extra bits equals the argument count, 0 here and 1 or 2 in the
        // other invoke methods; the first of the two bitsForSlot values is used when the composer
        // reports this object changed.
        changed |= composer.changed(this)
                ? ChangedFlags.bitsForSlot(2, 0)
                : ChangedFlags.bitsForSlot(1, 0);

        LambdaBase block = this.block;
        // ensureArity checks that the block takes the arguments plus composer and mask, so 2, 3 or
        // 4 for zero, one or two arguments.
        ArityCheck.ensureArity(2, block);
        Object ret = ((Lambda2) block).invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a bound reference to invoke(Composer, int) on this object.
            scope.block = new BoundInvokeReference(2, this, ComposableLambdaImpl.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return ret;
    }

    public Object invokeWithArg(Object arg0, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        recordScope(composer);
        int dirty = (composer.changed(this)
                ? ChangedFlags.bitsForSlot(2, 1)
                : ChangedFlags.bitsForSlot(1, 1)) | changed;

        LambdaBase block = this.block;
        ArityCheck.ensureArity(3, block);
        Object ret = ((ComposableContent) block).invoke(arg0, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ArgRestartLambda bb = new ArgRestartLambda((byte) 1);
            bb.target = this;
            bb.argument = arg0;
            // The restart lambda keeps the caller's mask, not the dirty one with the extra bits.
            bb.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = bb;
        }
        return ret;
    }

    public Object invokeWithTwoArgs(Object arg0, Object arg1, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        recordScope(composer);
        int dirty = (composer.changed(this)
                ? ChangedFlags.bitsForSlot(2, 2)
                : ChangedFlags.bitsForSlot(1, 2)) | changed;

        LambdaBase block = this.block;
        ArityCheck.ensureArity(4, block);
        Object ret = ((Lambda4) block).invoke(arg0, arg1, composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            PairRestartLambda vb = new PairRestartLambda((byte) 0);
            vb.target = this;
            vb.firstArg = arg0;
            vb.secondArg = arg1;
            vb.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = vb;
        }
        return ret;
    }

    public ComposableLambdaImpl(int key, boolean tracked, LambdaBase block) {
        this.key = key;
        this.tracking = tracked;
        this.block = block;
    }

    /**
     * Each adapter casts the composer, unboxes the mask and forwards to the matching invoke
     * method.
     */
    @Override
    public final Object invoke(
            Object composer,
            Object changed
    ) {
        return invokeComposable((Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(
            Object arg0,
            Object composer,
            Object changed
    ) {
        return invokeWithArg(arg0, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(
            Object arg0,
            Object arg1,
            Object composer,
            Object changed
    ) {
        return invokeWithTwoArgs(arg0, arg1, (Composer) composer, ((Number) changed).intValue());
    }

    public void recordScope(Composer c) {
        if (this.tracking) {
            RestartScope scope = c.getRecomposeScope();
            if (scope != null) {
                // Sets bit 1 in the scope's flags before deciding where to store it.
                scope.flags |= 1;
                RestartScope prev = this.scope;
                // Replace the remembered scope unless it is still valid and belongs elsewhere
                if (prev == null || !prev.isValid() || prev == scope || CommonUtils.areEqual(prev.anchor, scope.anchor)) {
                    this.scope = scope;
                } else {
                    ArrayList<RestartScope> s = this.scopes;
                    if (s == null) {
                        // A new list starts with just this scope, while the earlier valid scope
                        // stays in the scope field.
                        s = new ArrayList<>();
                        this.scopes = s;
                        s.add(scope);
                    }
                    else {
                        // Reuses the first list slot that is null, invalid, the same scope or
                        // shares its anchor; only if none qualifies is the scope appended.
                        for (int idx = 0, size = s.size(); idx < size; idx++) {
                            RestartScope element = s.get(idx);
                            if (element == null || !element.isValid() || element == scope || CommonUtils.areEqual(element.anchor, scope.anchor)) {
                                s.set(idx, scope);
                                return;
                            }
                        }

                        s.add(scope);
                    }
                }
            }
        }
    }
}
