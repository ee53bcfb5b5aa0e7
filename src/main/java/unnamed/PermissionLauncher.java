/*
 * A launcher that launches through the registration its LauncherRegistration holds.
 */
package unnamed;

public final class PermissionLauncher {
    public LauncherRegistration o;

    public void launch(String input) {
        if (o.registry == null) throw new IllegalStateException("Launcher has not been initialized");
        o.registry.launch(o.key, input);
    }
}
