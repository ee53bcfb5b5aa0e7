/*
 * Stand-in (stubs/): autofill info of a view (kind 4): e its autofill id.
 */
package unnamed;

public final class y1 {
    public final byte kind;
    public Object e;

    public y1(byte kind) {
        this.kind = kind;
    }
}
