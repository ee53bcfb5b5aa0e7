/*
 * Stand-in (stubs/): the recompose scope; restarter and block both hold the restarter.
 */
package unnamed;

public class RecomposeScope extends RestartScope {
    public Object restarter;
    public Composer composer;

    /** Schedules this scope's group to compose again. */
    public void invalidate() {
        composer.invalidate(this);
    }
}
