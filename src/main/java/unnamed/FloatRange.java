/*
 * A closed float range made by ComposeUtils.createFloatRange.
 */
package unnamed;

public final class FloatRange extends FloatBounds {
    /** True when x is below y. */
    public static boolean lessThan(Float x, float y) {
        return x < y;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
