/*
 * Stand-in (stubs/): holds a map of restored values.
 */
package unnamed;

import java.util.Map;

public class RestoredValues {
    public final Map<String, Object> map;

    public RestoredValues(Map a) {
        this.map = a;
    }
}
