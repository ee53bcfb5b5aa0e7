/*
 * Stand-in (stubs/): the composer under the name ComposeUtils uses; the one class that is created.
 */
package unnamed;

public class ts extends ComposerScope {
    public ts(RootOwner host) {
        super(host);
    }
}
