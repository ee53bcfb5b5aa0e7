/*
 * Stand-in (stubs/): the unit value, used as a constant effect key.
 */
package unnamed;

public final class tu0 {
    public static final tu0 a = new tu0();
}
