/*
 * Stand-in (stubs/): holds a map of restored values.
 */
package unnamed;

import java.util.Map;

public class u8 {
    public final Map<String, Object> a;

    public u8(Map a) {
        this.a = a;
    }
}
