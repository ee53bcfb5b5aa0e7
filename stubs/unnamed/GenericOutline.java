/*
 * Stand-in (stubs/): an outline of any path.
 */
package unnamed;

public final class GenericOutline extends ComposeUtils {
    public final PathWrapper path;

    public GenericOutline(PathWrapper path) {
        this.path = path;
    }

    @Override
    public fg0 createNode() {
        return path.getBounds();
    }
}
