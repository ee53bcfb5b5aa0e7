/*
 * Stand-in (stubs/): the composer under the name the UI code uses; the same object as Composer.
 */
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(RootOwner host) {
        super(host);
    }
}
