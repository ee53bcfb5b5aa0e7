/*
 * Stand-in (stubs/): a semantics configuration: properties by name.
 */
package unnamed;

import java.util.HashMap;

public class SemanticsConfig extends HashMap<String, Object> {
}
