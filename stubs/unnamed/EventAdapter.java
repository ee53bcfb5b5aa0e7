/*
 * Stand-in (stubs/): a generated lifecycle adapter.
 */
package unnamed;

public interface EventAdapter {
}
