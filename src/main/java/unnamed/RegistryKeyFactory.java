/*
 * Makes a new registry key (kind 1).
 */
package unnamed;

public final class RegistryKeyFactory implements NoArgCallback {
    public final byte kind;

    public RegistryKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call returns a new random UUID as text, whatever kind holds.
        return java.util.UUID.randomUUID().toString();
    }
}
