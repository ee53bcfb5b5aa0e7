/*
 * Stand-in (stubs/): a no-argument callback; the same function type as nr.
 */
package unnamed;

public interface NoArgCallback extends nr {
}
