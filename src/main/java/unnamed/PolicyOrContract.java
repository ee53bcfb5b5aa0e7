/*
 * A snapshot mutation policy (Q: equal values are no change) and the request-permission contract (kind 25: a permission name in, granted or not out).
 */
package unnamed;

import java.util.Objects;

public final class PolicyOrContract {
    public static final PolicyOrContract EQUALITY = new PolicyOrContract((byte) 0);
    public final byte kind;

    public PolicyOrContract(byte kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public Object parseResult(int[] results) {
        return results.length > 0 && results[0] == 0;
    }
}
