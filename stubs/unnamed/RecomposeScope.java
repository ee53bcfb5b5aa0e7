/*
 * Stand-in (stubs/): the recompose scope under the name ComposeUtils uses; d and block both hold the restarter.
 */
package unnamed;

public class RecomposeScope extends RestartScope {
    public Object d;
    public Composer composer;

    /** Schedules this scope's group to compose again. */
    public void invalidate() {
        composer.invalidate(this);
    }
}
