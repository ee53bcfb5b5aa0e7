/*
 * List helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListOps {
    /**
     * Returns a new ArrayList of a's items followed by b's. Neither input is changed.
     */
    public static List concat(List a, List b) {
        ArrayList all = new ArrayList(a);
        all.addAll(b);
        return all;
    }

    /**
     * Returns a new mutable list with a's items.
     */
    public static List copyOf(List a) {
        return new ArrayList(a);
    }
}
