/*
 * Stand-in (stubs/): the runtime's recompose scope: the group it reruns and the block that reruns it.
 */
package unnamed;

public class RestartScope {
    public int flags;
    public Composer.Group anchor;
    public Object block;

    public boolean isValid() {
        return anchor != null && !anchor.detached;
    }
}
