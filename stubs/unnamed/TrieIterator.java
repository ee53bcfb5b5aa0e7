/*
 * Stand-in (stubs/): walks a TrieMap depth first, one cursor a level.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class TrieIterator implements Iterator {
    final TrieCursorBase[] path;
    int depth;
    Map.Entry next;

    public TrieIterator(TrieMap.Node root, TrieCursorBase[] path) {
        this.path = path;
        path[0].reset(root.slots);
        advance();
    }

    void advance() {
        next = null;
        while (depth >= 0) {
            TrieCursorBase cursor = path[depth];
            if (cursor.index >= cursor.slots.length) {
                depth--;
                continue;
            }
            Object slot = cursor.slots[cursor.index++];
            if (slot instanceof TrieMap.Node) {
                path[++depth].reset(((TrieMap.Node) slot).slots);
            } else if (slot != null) {
                next = (Map.Entry) slot;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null) throw new NoSuchElementException();
        Object value = path[0].value(next);
        advance();
        return value;
    }
}
