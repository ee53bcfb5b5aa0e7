/*
 * Stand-in (stubs/): the haptic feedback composition local.
 */
package unnamed;

public final class LocalHapticFeedback {
    public static final ProvidableLocal g = CommonLocals.hapticFeedbackLocal;
}
