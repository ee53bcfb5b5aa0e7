/*
 * Stand-in (stubs/): a handle that cancels what it was given for.
 */
package unnamed;

public interface DisposableHandle {
    void dispose();
}
