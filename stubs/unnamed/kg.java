/*
 * Stand-in (stubs/): the haptic feedback composition local.
 */
package unnamed;

public final class kg {
    public static final ProvidableLocal g = CommonLocals.hapticFeedbackLocal;
}
