/*
 * Stand-in (stubs/): a map being built: build() finishes it, builtSize is its size and readOnly marks it.
 */
package unnamed;

import java.util.HashMap;

public class MapBuilder extends HashMap<String, Object> {
    public static final MapBuilder EMPTY = new MapBuilder(0);
    public int builtSize;
    public boolean readOnly;

    public MapBuilder(int capacity) {
        super(Math.max(capacity, 1));
    }

    public void build() {
        builtSize = size();
    }
}
