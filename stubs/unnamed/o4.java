/*
 * Stand-in (stubs/): a packed array; b holds the longs.
 */
package unnamed;

public class o4 {
    public Object b = new long[0];
}
