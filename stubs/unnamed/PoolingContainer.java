/*
 * Stand-in (stubs/): the pooling container listeners of a view.
 */
package unnamed;

import java.util.ArrayList;

public final class PoolingContainer {
    public ArrayList listeners;
}
