/*
 * The modifier the screens start from.
 */
package unnamed;

public final class ModifierSpec {
    public final UiModifier base = LayoutSupport.fillMaxSize(BaseModifier.INSTANCE);
}
