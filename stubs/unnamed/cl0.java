/*
 * Stand-in (stubs/): a semantics configuration: properties by name.
 */
package unnamed;

import java.util.HashMap;

public class cl0 extends HashMap<String, Object> {
}
