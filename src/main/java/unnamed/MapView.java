/*
 * Presents a TrieMap as a collection of either entries or keys, chosen by the kind byte given to
 * the constructor. Kind 0 treats elements as Map.Entry objects and any other kind treats them as
 * keys; both report the map's count as their size and iterate from the map's root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractCollectionView {
    public final byte kind;
    public MapView(byte type) {
        this.kind = type;
    }

    /**
     * Assigned after construction; every method reads it, so it must be set before the view is
     * used.
     */
    public TrieMap map;

    @Override
    public int size() {
        switch (this.kind) {
            case 0: return this.map.count;
            default: return this.map.count;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // An entry matches when the map holds an equal value for its key; a null value
                // matches only if the key is present, so a missing key and a key mapped to null
                // are told apart.
                if (o instanceof Map.Entry) {
                    Map.Entry e = (Map.Entry) o;
                    TrieMap owner = this.map;
                    Object v = owner.get(e.getKey());
                    if (v != null) return v.equals(e.getValue());
                    else if (e.getValue() == null && owner.containsKey(e.getKey())) return true;
                }

                return false;
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // Each iterator gets eight fresh cursors, all of type 0 for entries and type 1 for
                // keys.
                return new TrieIterator(this.map.root, new TrieCursorBase[]{
                    new TrieCursor((byte) 0), new TrieCursor((byte) 0),
                    new TrieCursor((byte) 0), new TrieCursor((byte) 0),
                    new TrieCursor((byte) 0), new TrieCursor((byte) 0),
                    new TrieCursor((byte) 0), new TrieCursor((byte) 0)
                });
            }
            default: {
                return new TrieIterator(this.map.root, new TrieCursorBase[]{
                    new TrieCursor((byte) 1), new TrieCursor((byte) 1),
                    new TrieCursor((byte) 1), new TrieCursor((byte) 1),
                    new TrieCursor((byte) 1), new TrieCursor((byte) 1),
                    new TrieCursor((byte) 1), new TrieCursor((byte) 1)
                });
            }
        }
    }
}
