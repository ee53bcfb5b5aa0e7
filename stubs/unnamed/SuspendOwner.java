/*
 * Stand-in (stubs/): the owner of a suspended call.
 */
package unnamed;

public interface SuspendOwner {
}
