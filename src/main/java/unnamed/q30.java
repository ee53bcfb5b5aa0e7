/*
 * A launcher that launches through the registration its r1 holds.
 */
package unnamed;

public final class q30 {
    public r1 o;

    public void launch(String input) {
        if (o.registry == null) throw new IllegalStateException("Launcher has not been initialized");
        o.registry.launch(o.key, input);
    }
}
