/*
 * Stand-in (stubs/): a block that a delay runs.
 */
package unnamed;

public interface DelayedBlock extends Runnable {
}
