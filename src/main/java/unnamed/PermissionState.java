/*
 * A permission's state: whether it is granted, and the request.
 */
package unnamed;

public final class PermissionState {
    public boolean granted;
    public NoArgCallback request;
}
