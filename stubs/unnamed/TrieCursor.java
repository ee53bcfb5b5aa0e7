/*
 * Stand-in (stubs/): a TrieIterator level that yields entries (kind 0) or keys (any other kind).
 */
package unnamed;

public final class TrieCursor extends TrieCursorBase {
    public final byte kind;

    public TrieCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object value(java.util.Map.Entry entry) {
        return kind == 0 ? entry : entry.getKey();
    }
}
