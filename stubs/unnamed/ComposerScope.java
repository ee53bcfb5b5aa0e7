/*
 * Stand-in (stubs/): the composer under the name the screens' bound functions use; the one class that is created.
 */
package unnamed;

public class ComposerScope extends UiComposer {
    public ComposerScope(RootOwner host) {
        super(host);
    }
}
