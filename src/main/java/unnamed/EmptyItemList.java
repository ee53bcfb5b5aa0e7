/*
 * The empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItemList {
    /**
     * One shared empty list. Collections.emptyList is immutable, so adding to it throws.
     */
    public static final List instance = Collections.emptyList();
}
