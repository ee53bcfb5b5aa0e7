/*
 * Stand-in (stubs/): the recompose scope; callers set its restarter in restarter or in block.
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
