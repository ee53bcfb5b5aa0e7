/*
 * Stand-in (stubs/): the runtime's persistent hash map of composition locals: a 32-way trie on the keys' hashes, copied along the path on each put.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

/**
 * Every trie level here is a full 32-slot array, whereas the library's persistent hash map packs
 * its nodes with bitmaps and keeps only the slots in use.
 */
public final class TrieMap {
    /** A trie level: each slot holds nothing, an entry or a deeper node; a collision node lists entries. */
    public static final class Node {
        public final Object[] slots;
        public final boolean collision;

        Node(Object[] slots, boolean collision) {
            this.slots = slots;
            this.collision = collision;
        }
    }

    public static final TrieMap EMPTY = new TrieMap(new Node(new Object[32], false), 0);

    public final Node root;
    public final int count;

    TrieMap(Node root, int count) {
        this.root = root;
        this.count = count;
    }

    /**
     * This stub always builds a new map, even when the key already holds that very value; the
     * library's put gives back the same map in that case.
     */
    public TrieMap put(Object key, Object value) {
        boolean[] added = new boolean[1];
        Node next = put(root, key, value, Objects.hashCode(key), 0, added);
        return new TrieMap(next, added[0] ? count + 1 : count);
    }

    static Node put(Node node, Object key, Object value, int hash, int shift, boolean[] added) {
        Map.Entry entry = new AbstractMap.SimpleImmutableEntry(key, value);
        if (node.collision) {
            Object[] slots = node.slots;
            for (int i = 0; i < slots.length; i++) {
                if (Objects.equals(((Map.Entry) slots[i]).getKey(), key)) {
                    Object[] copy = slots.clone();
                    copy[i] = entry;
                    return new Node(copy, true);
                }
            }
            Object[] copy = java.util.Arrays.copyOf(slots, slots.length + 1);
            copy[slots.length] = entry;
            added[0] = true;
            return new Node(copy, true);
        }
        int index = (hash >>> shift) & 31;
        Object slot = node.slots[index];
        Object[] copy = node.slots.clone();
        if (slot == null) {
            copy[index] = entry;
            added[0] = true;
        } else if (slot instanceof Node) {
            copy[index] = put((Node) slot, key, value, hash, shift + 5, added);
        } else {
            Map.Entry old = (Map.Entry) slot;
            if (Objects.equals(old.getKey(), key)) {
                copy[index] = entry;
            } else {
                Node child = shift + 5 > 30 ? new Node(new Object[0], true) : new Node(new Object[32], false);
                child = put(child, old.getKey(), old.getValue(), Objects.hashCode(old.getKey()), shift + 5, new boolean[1]);
                copy[index] = put(child, key, value, hash, shift + 5, added);
            }
        }
        return new Node(copy, false);
    }

    Map.Entry find(Object key) {
        int hash = Objects.hashCode(key);
        Node node = root;
        for (int shift = 0; ; shift += 5) {
            if (node.collision) {
                for (Object slot : node.slots) {
                    if (Objects.equals(((Map.Entry) slot).getKey(), key)) return (Map.Entry) slot;
                }
                return null;
            }
            Object slot = node.slots[(hash >>> shift) & 31];
            if (slot instanceof Node) {
                node = (Node) slot;
            } else {
                return slot != null && Objects.equals(((Map.Entry) slot).getKey(), key) ? (Map.Entry) slot : null;
            }
        }
    }

    public Object get(Object key) {
        Map.Entry entry = find(key);
        return entry == null ? null : entry.getValue();
    }

    public boolean containsKey(Object key) {
        return find(key) != null;
    }

    /** The entries (kind 0) or the keys (any other kind) as a collection view. */
    public MapView view(byte kind) {
        MapView view = new MapView(kind);
        view.map = this;
        return view;
    }
}
