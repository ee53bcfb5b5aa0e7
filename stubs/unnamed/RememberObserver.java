/*
 * Stand-in (stubs/): the runtime's remember observer: told when a remembered value enters and leaves the composition.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered(Composer composer);

    void onForgotten();
}
