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
    public BoundsRect getBounds() {
        return path.getBounds();
    }
}
