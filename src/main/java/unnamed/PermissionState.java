/*
 * A permission's state: a granted, b the request.
 */
package unnamed;

public final class PermissionState {
    public boolean a;
    public NoArgCallback b;
}
