/*
 * Stand-in (stubs/): what a border's last draw used: brush, outline, drawer and its paths.
 */
package unnamed;

public final class OutlineDrawCache {
    public Object cachedDrawer;
    public Object cachedBrush;
    public Object cachedOutline;
    public Object path;
    public Object innerPath;
}
