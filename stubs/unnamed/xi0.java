/*
 * Stand-in (stubs/): restored saved state: a holds the values.
 */
package unnamed;

public class xi0 {
    public u8 a;
}
