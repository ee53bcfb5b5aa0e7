/*
 * Makes a new registry key (kind 1).
 */
package unnamed;

public final class s1 implements nr {
    public final byte kind;

    public s1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return java.util.UUID.randomUUID().toString();
    }
}
