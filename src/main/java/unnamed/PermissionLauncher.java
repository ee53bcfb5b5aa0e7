/*
 * A launcher that launches through the registration its LauncherRegistration holds.
 */
package unnamed;

public final class PermissionLauncher {
    public LauncherRegistration registration;

    public void launch(String input) {
        if (registration.registry == null) throw new IllegalStateException("Launcher has not been initialized");
        registration.registry.launch(registration.key, input);
    }
}
