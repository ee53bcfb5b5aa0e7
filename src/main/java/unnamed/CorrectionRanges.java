/*
 * The range of the caliper's screen correction.
 */
package unnamed;

public final class CorrectionRanges {
    public static final FloatRange RANGE = ComposeUtils.createFloatRange(0.8f, 1.2f);
}
