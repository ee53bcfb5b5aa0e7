/*
 * Stand-in (stubs/): a block that a delay runs.
 */
package unnamed;

public interface ys0 extends Runnable {
}
