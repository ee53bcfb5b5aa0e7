/*
 * Stand-in (stubs/): a callback aimed at target.
 */
package unnamed;

public final class OwnerCallback {
    public final byte kind;
    public Object target;

    public OwnerCallback(byte kind) {
        this.kind = kind;
    }
}
