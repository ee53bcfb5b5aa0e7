/*
 * Stand-in (stubs/): the empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMap extends AbstractMap<String, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return Collections.emptySet();
    }
}
