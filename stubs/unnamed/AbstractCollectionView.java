/*
 * Stand-in (stubs/): the base of the runtime's read-only collection views.
 */
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractCollectionView extends AbstractSet {
}
