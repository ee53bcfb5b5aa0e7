/*
 * Declares a set of composition locals once in a static initializer and provides eleven of them
 * from a RootOwner around some content. provideLocals runs inside a restartable group: it computes
 * change flags for its two arguments, and either rebuilds the provided values or skips. It then
 * registers a restarter that holds the same owner and content. The static fields are only set
 * during class initialization, so every call shares the same local instances.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CommonLocals {
    public static final StaticProvidableLocal ownerLocal;
    public static final ProvidableLocal clipboardLocal;
    public static final ProvidableLocal graphicsContextLocal;
    public static final ProvidableLocal densityLocal;
    public static final ProvidableLocal focusOwnerLocal;
    public static final ProvidableLocal fontFamilyResolverLocal;
    public static final ProvidableLocal hapticFeedbackLocal;
    public static final ProvidableLocal inputModeManagerLocal;
    public static final ProvidableLocal layoutDirectionLocal;
    public static final ProvidableLocal localeListLocal;
    public static final ProvidableLocal viewConfigurationLocal;
    public static final ProvidableLocal windowInfoLocal;
    public static final ProvidableLocal composeEnvironmentLocal;
    public static final ProvidableLocal lifecycleOwnerLocal;

    // Locals whose results are not stored are still created here, in this order.
    static {
        final LocalsFactory supplier = new LocalsFactory((byte) 7);
        // The owner local is static and built from the LocalsFactory created just above.
        ownerLocal = new StaticProvidableLocal(supplier);
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 23));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 24));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 14));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 25));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 15));
        clipboardLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 16));
        graphicsContextLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 17));
        densityLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 18));
        focusOwnerLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 19));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 20));
        fontFamilyResolverLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 21));
        hapticFeedbackLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 22));
        inputModeManagerLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 7));
        layoutDirectionLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 8));
        localeListLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 9));
        CompositionLocalsHelper.staticLocal(new LocalsProducer((byte) 15));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 26));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 27));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 10));
        CompositionLocalsHelper.compositionLocalOf(new LocalsProducer((byte) 16));
        viewConfigurationLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 11));
        windowInfoLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 12));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 13));
        composeEnvironmentLocal = CompositionLocalsHelper.compositionLocalOf(new LocalsProducer((byte) 17));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 28));
        // Unlike the other stored locals, this one is created through lazyLocal.
        lifecycleOwnerLocal = CompositionLocalsHelper.lazyLocal(new LocalsFactory((byte) 14));
        CompositionLocalsHelper.compositionLocalOf(new LocalsSupplier((byte) 29));
        final LocalsFactory factory = new LocalsFactory((byte) 13);
        new StaticProvidableLocal(factory);
    }

    public static final void provideLocals(RootOwner owner, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(915119540);
        // Each argument adds 4 when changedInstance reports a change and 2 when it does not;
        // content uses 32 and 16 in the next bit slot. Example: changed 0 with both unchanged
        // gives 2 | 16 = 18.
        int dirty = changed | (composer.changedInstance(owner) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        // With bit 0 clear and dirty & 0x13 equal to 18 (both arguments unchanged), the body is
        // skipped; a changed owner gives 4 | 16, whose masked value 16 forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-2126002848);
            // The size must match the eleven slots filled below, indexes 0 to 10.
            ProvidedLocalValue[] locals = new ProvidedLocalValue[11];
            locals[0] = ownerLocal.provides(owner);
            locals[1] = RetainedValuesHolder.INSTANCE.provides(owner.getRetainedValuesStore());
            locals[2] = densityLocal.provides(owner.getDensity());
            locals[3] = layoutDirectionLocal.provides(owner.getComposeLayoutDirection());
            locals[4] = focusOwnerLocal.provides(owner.getFocusOwner());
            locals[5] = windowInfoLocal.provides(owner.getWindowInfo());
            locals[6] = viewConfigurationLocal.provides(owner.getViewConfiguration());
            ProvidedLocalValue fontFamilyResolver = fontFamilyResolverLocal.provides(owner.getFontFamilyResolver());
            // Only the font family resolver entry has canOverride cleared, and the flag is set
            // before the entry goes into the array.
            fontFamilyResolver.canOverride = false;
            locals[7] = fontFamilyResolver;
            locals[8] = graphicsContextLocal.provides(owner.getGraphicsContext());
            locals[9] = clipboardLocal.provides(owner.getClipboard());
            locals[10] = localeListLocal.provides(owner.getLocaleList());
            // Only the content bits (mask 0x70) are passed on, since provide receives content but
            // not owner.
            CompositionLocalsHelper.provide(locals, content, composer, dirty & 0x70);
            composer.end(false);
        } else {
            // Keeps the output from the previous pass when nothing changed.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group can restart; the restarter captures the same
        // owner and content so a restart has both arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            GroupRestarter restarter = new GroupRestarter((byte) 1);
            restarter.first = owner;
            restarter.second = content;
            // The fence orders the restarter's field writes before it is published through
            // scope.block.
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }
}
