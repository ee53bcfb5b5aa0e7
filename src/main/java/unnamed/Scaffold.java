/*
 * The scaffold of every screen.
 */
package unnamed;

public final class Scaffold {
    /**
     * Shows the title under a bar with a Back button that calls onBack and the actions at its end,
     * the help text when one is given, then the content. Bits of defaults mark arguments not
     * passed: 4 the modifier, 8 the theme, 16 the help text, 32 the actions.
     */
    public static void show(String title, NoArgCallback onBack, UiModifier modifier, ThemeSpec theme, String help, ComposableLambdaImpl actions, ComposableLambdaImpl content, ComposerScope composer, int changed, int defaults) {
        if ((defaults & 4) != 0) modifier = BaseModifier.INSTANCE;
        if ((defaults & 8) != 0) theme = ThemeSpec.DEFAULT;
        if ((defaults & 16) != 0) help = null;
        if ((defaults & 32) != 0) actions = null;
        ThemeSpec colours = theme;
        String helpText = help;
        ComposableLambdaImpl actionsBlock = actions;
        UiModifier root = LayoutSupport.background(LayoutSupport.fillMaxSize(modifier), colours.background, 0f);
        LayoutSupport.column(composer, root, Arrangements.top, LayoutSupport.start, (c, f) -> {
            Composer inner = (Composer) c;
            LayoutSupport.box(inner, LayoutSupport.fillMaxWidth(BaseModifier.INSTANCE), LayoutSupport.centerStart, (scope, c2, f2) -> {
                Composer bar = (Composer) c2;
                SharedUtils.button("Back", onBack, bar);
                LayoutSupport.text(bar, title, new LabelStyle(colours.text, 22f, true, null), AlignmentPresets.center);
                bar.startReplaceGroup(actionsBlock == null ? 1 : 2);
                if (actionsBlock != null) {
                    LayoutSupport.column(bar, LayoutSupport.centerEnd, Arrangements.top, LayoutSupport.start, (c3, f3) -> actionsBlock.invokeComposable((Composer) c3, 0));
                }
                bar.end(false);
                return UnitValue.INSTANCE;
            });
            inner.startReplaceGroup(helpText == null ? 1 : 2);
            if (helpText != null) {
                LayoutSupport.text(inner, helpText, new LabelStyle(colours.secondary, 14f, false, null), PaddingSupport.all(BaseModifier.INSTANCE, 12f));
            }
            inner.end(false);
            LayoutSupport.box(inner, LayoutSupport.fillMaxSize(BaseModifier.INSTANCE), LayoutSupport.topStart, (scope, c2, f2) -> content.invokeComposable((Composer) c2, 0));
            return UnitValue.INSTANCE;
        });
    }
}
