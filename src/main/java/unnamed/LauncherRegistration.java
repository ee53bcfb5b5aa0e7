/*
 * Holds a registered launcher: the registry and the key it is under.
 */
package unnamed;

public final class LauncherRegistration {
    public ResultRegistry registry;
    public String key;
}
