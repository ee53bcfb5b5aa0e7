/*
 * Stand-in (stubs/): autofill info of a view (kind 4): its autofill id.
 */
package unnamed;

public final class AutofillInfo {
    public final byte kind;
    public Object autofillId;

    public AutofillInfo(byte kind) {
        this.kind = kind;
    }
}
