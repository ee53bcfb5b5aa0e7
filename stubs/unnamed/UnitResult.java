/*
 * Stand-in (stubs/): the unit result of a bound function.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
