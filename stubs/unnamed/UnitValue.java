/*
 * Stand-in (stubs/): the unit result of a composable block.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
