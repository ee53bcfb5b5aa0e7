/*
 * The licences' content (kind 0): the whole text, scrolled by a drag.
 */
package unnamed;

/**
 * text must be assigned before invoke.
 */
public final class LicencesContent extends LambdaBase implements Lambda2 {
    public final byte kind;
    public String text;

    public LicencesContent(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The remembered slot keeps one scroller across recompositions. The first composition
        // finds EMPTY there, then creates and stores the scroller.
        Object scroller = c.rememberedValue();
        if (scroller == ComposerDefaults.EMPTY) {
            PointerInputDefault created = new PointerInputDefault();
            created.scroll = true;
            scroller = created;
            c.updateRememberedValue(scroller);
        }
        // The scroller is attached with a null key to a full-size area, so a drag anywhere on the
        // screen scrolls.
        UiModifier area = PointerInputSupport.pointerInput(LayoutSupport.fillMaxSize(BaseModifier.INSTANCE), null, (PointerInputDefault) scroller);
        // The column has 16 dp padding and is aligned top-start. It holds one text at size 14, not
        // bold.
        LayoutSupport.column(c, PaddingSupport.all(area, 16f), Arrangements.top, LayoutSupport.start, (c2, f2) -> {
            LayoutSupport.text((Composer) c2, text, new LabelStyle(ThemeSpec.DEFAULT.text, 14f, false, null), BaseModifier.INSTANCE);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
