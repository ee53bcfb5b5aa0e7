/*
 * Stand-in (stubs/): autofill info of a view (kind 4): e its autofill id.
 */
package unnamed;

public final class AutofillInfo {
    public final byte kind;
    public Object e;

    public AutofillInfo(byte kind) {
        this.kind = kind;
    }
}
