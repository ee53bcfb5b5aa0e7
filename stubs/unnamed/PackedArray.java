/*
 * Stand-in (stubs/): a packed array; b holds the longs.
 */
package unnamed;

public class PackedArray {
    public Object b = new long[0];
}
