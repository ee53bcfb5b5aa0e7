/*
 * Stand-in (stubs/): the UI toolkit's modifier helpers.
 */
package unnamed;

public final class ModifierSupport {
    /** No element here is composed, so the modifier is used as it is. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
