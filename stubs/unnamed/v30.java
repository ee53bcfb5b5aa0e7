/*
 * Stand-in (stubs/): a map being built: b() finishes it, l is its size and p marks it read-only.
 */
package unnamed;

import java.util.HashMap;

public class v30 extends HashMap<String, Object> {
    public static final v30 q = new v30(0);
    public int l;
    public boolean p;

    public v30(int capacity) {
        super(Math.max(capacity, 1));
    }

    public void b() {
        l = size();
    }
}
