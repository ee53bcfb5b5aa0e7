/*
 * Stand-in (stubs/): work held back until its lifecycle is created.
 */
package unnamed;

public interface PendingStartup {
    void start();
}
