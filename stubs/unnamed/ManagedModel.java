/*
 * Stand-in (stubs/): a view model: lives as long as its activity's content and is cleared at the end.
 */
package unnamed;

public abstract class ManagedModel {
    public void onCleared() {
    }
}
