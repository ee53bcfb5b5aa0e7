/*
 * Stand-in (stubs/): holds the empty-slot marker.
 */
package unnamed;

public final class uf {
    public static final b5 a = new b5();
}
