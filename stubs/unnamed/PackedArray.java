/*
 * Stand-in (stubs/): a packed array of longs.
 */
package unnamed;

public class PackedArray {
    public Object values = new long[0];
}
