/*
 * Stand-in (stubs/): a listener for focus moving between focus targets.
 */
package unnamed;

public interface cq {
    void d(lq previous, lq current);
}
