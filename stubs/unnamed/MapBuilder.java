/*
 * Stand-in (stubs/): a map being built: b() finishes it, l is its size and p marks it read-only.
 */
package unnamed;

import java.util.HashMap;

public class MapBuilder extends HashMap<String, Object> {
    public static final MapBuilder q = new MapBuilder(0);
    public int l;
    public boolean p;

    public MapBuilder(int capacity) {
        super(Math.max(capacity, 1));
    }

    public void b() {
        l = size();
    }
}
