/*
 * Stand-in (stubs/): one level of a TrieIterator's path: the slots of a node and the next index.
 */
package unnamed;

public abstract class TrieCursorBase {
    public Object[] slots;
    public int index;

    public void reset(Object[] slots) {
        this.slots = slots;
        this.index = 0;
    }

    /** What the iterator yields for an entry. */
    public abstract Object value(java.util.Map.Entry entry);
}
