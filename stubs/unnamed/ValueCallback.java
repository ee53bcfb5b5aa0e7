/*
 * Stand-in (stubs/): a one-argument callback; the same function type as yr.
 */
package unnamed;

public interface ValueCallback extends yr {
}
