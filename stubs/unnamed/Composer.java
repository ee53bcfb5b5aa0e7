/*
 * Stand-in (stubs/): the compose runtime's composer. A tree of groups holds remembered slots, restart scopes and emitted nodes; state reads subscribe the running scope and a write reruns it on the main looper. UiComposer and ComposerScope are this same object under its callers' names.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the slot table as a tree of Group objects and reruns invalid restart scopes in passes
 * posted to the main looper through a Handler, unlike the compose runtime, where a Recomposer
 * waits for a frame from a frame clock before it recomposes.
 */
public class Composer {
    /** One group of the slot table: its key, remembered slots, child groups and the node it emits. */
    static final class Group {
        int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final BitSet remembered = new BitSet();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScope scope;
        TrieMap locals;
        long inHash;
        boolean detached;
        int depth;
    }

    static final class Frame {
        Group group;
        int childIdx, slotIdx;
        boolean inserting;
        long hash;
        TrieMap locals;
        LayoutNode nodeParent;
        int[] nodeIdx;
    }

    /** The composer that is composing now, so that state reads find their scope. */
    static Composer active;

    public final RootOwner host;
    public final Group root = new Group();
    public boolean inserting;
    public long compoundKeyHash;
    public final SlotTableWriter slotWriter = new SlotTableWriter();
    public final RememberTracker tracker = new RememberTracker();
    public final NodeApplier applier = new NodeApplier();
    public final LimitedParallelismDispatcher dispatcher = MainDispatcher.limited();
    final Handler handler = new Handler(Looper.getMainLooper());
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    boolean scheduled;
    boolean disposed;
    Group current;
    int childIdx, slotIdx;
    TrieMap locals = TrieMap.EMPTY;
    LayoutNode nodeParent;
    int[] nodeIdx;
    Lambda2 content;

    public Composer(RootOwner host) {
        this.host = host;
        root.node = host == null ? new LayoutNode(null) : host.rootNode;
    }

    /** Composes content from the root, replacing what the root held before. */
    public void setContent(Lambda2 content) {
        this.content = content;
        Composer previous = active;
        active = this;
        try {
            current = root;
            childIdx = slotIdx = 0;
            inserting = root.children.isEmpty();
            nodeParent = root.node;
            nodeIdx = new int[]{0};
            locals = TrieMap.EMPTY;
            setHash(0);
            startGroup(100);
            content.invoke(this, 0);
            endGroup();
            current = null;
        } finally {
            active = previous;
        }
        applyChanges();
        recompose();
    }

    void setHash(long hash) {
        compoundKeyHash = hash;
    }

    void push() {
        Frame f = new Frame();
        f.group = current;
        f.childIdx = childIdx + 1;
        f.slotIdx = slotIdx;
        f.inserting = inserting;
        f.hash = compoundKeyHash;
        f.locals = locals;
        f.nodeParent = nodeParent;
        f.nodeIdx = nodeIdx;
        frames.add(f);
    }

    void startGroup(int key) {
        Group g = childIdx < current.children.size() ? current.children.get(childIdx) : null;
        if (g != null && g.key != key) {
            removeGroup(current, childIdx);
            g = null;
        }
        boolean created = g == null;
        if (created) {
            g = new Group();
            g.key = key;
            g.parent = current;
            g.depth = current.depth + 1;
            current.children.add(childIdx, g);
        }
        g.locals = locals;
        g.inHash = compoundKeyHash;
        push();
        inserting |= created;
        current = g;
        childIdx = 0;
        slotIdx = 0;
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ key);
    }

    void endGroup() {
        Group g = current;
        while (g.children.size() > childIdx) {
            removeGroup(g, g.children.size() - 1);
        }
        for (int i = g.slots.size() - 1; i >= slotIdx; i--) {
            if (g.remembered.get(i)) tracker.forget(g.slots.get(i));
            g.slots.remove(i);
            g.remembered.clear(i);
        }
        Frame f = frames.remove(frames.size() - 1);
        current = f.group;
        childIdx = f.childIdx;
        slotIdx = f.slotIdx;
        inserting = f.inserting;
        setHash(f.hash);
        locals = f.locals;
        nodeParent = f.nodeParent;
        nodeIdx = f.nodeIdx;
    }

    void removeGroup(Group parent, int index) {
        Group g = parent.children.remove(index);
        detachNodes(g);
        dispose(g);
    }

    /** Takes the nodes that g and its groups emitted out of their parent nodes. */
    static void detachNodes(Group g) {
        if (g.node == null) {
            for (Group child : g.children) detachNodes(child);
        } else if (g.node.parentNode != null) {
            g.node.parentNode.children.remove(g.node);
            g.node.parentNode = null;
        }
    }

    void dispose(Group g) {
        g.detached = true;
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            if (g.remembered.get(i)) tracker.forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) dispose(g.children.get(i));
        if (g.scope != null) invalid.remove(g.scope);
    }

    static int countNodes(Group g) {
        if (g.node != null) return 1;
        int n = 0;
        for (Group child : g.children) n += countNodes(child);
        return n;
    }

    // Slots

    public Object rememberedValue() {
        Group g = current;
        int i = slotIdx++;
        return i < g.slots.size() ? g.slots.get(i) : ComposerDefaults.EMPTY;
    }

    void writeSlot(Object value, boolean remember) {
        Group g = current;
        int i = slotIdx - 1;
        if (i < g.slots.size()) {
            if (g.remembered.get(i)) tracker.forget(g.slots.get(i));
            g.slots.set(i, value);
        } else {
            g.slots.add(value);
        }
        g.remembered.set(i, remember && value instanceof RememberObserver);
        if (remember) tracker.remember(value);
    }

    public void updateRememberedValue(Object value) {
        writeSlot(value, true);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerDefaults.EMPTY || !Objects.equals(old, value)) {
            writeSlot(value, false);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            writeSlot(value, false);
            return true;
        }
        return false;
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // Groups

    public Composer startRestartGroup(int key) {
        startGroup(key);
        RecomposeScope scope = current.scope;
        if (scope == null) {
            scope = new RecomposeScope();
            scope.anchor = current;
            scope.composer = this;
            current.scope = scope;
        }
        invalid.remove(scope);
        scopes.add(scope);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        endGroup();
        return scope;
    }

    public RestartScope getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void end(boolean node) {
        endGroup();
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return forced != 0 || changed || inserting;
    }

    public void skipToGroupEnd() {
        for (int i = childIdx; i < current.children.size(); i++) nodeIdx[0] += countNodes(current.children.get(i));
        childIdx = current.children.size();
        slotIdx = current.slots.size();
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /**
     * Builds a LayoutNode itself and takes no argument, unlike the runtime's createNode, which is
     * given a factory for the node.
     */
    public void createNode() {
        LayoutNode node = new LayoutNode(host);
        current.node = node;
        OperationArgs insert = new OperationArgs(ListInsertOp.INSTANCE);
        IntValue at = new IntValue();
        at.value = nodeIdx[0];
        insert.objects[0] = at;
        insert.objects[1] = List.of(node);
        applier.down(nodeParent);
        ListInsertOp.INSTANCE.apply(insert, applier, slotWriter, tracker, slotWriter.edits);
        OperationArgs up = new OperationArgs(SkipOp.INSTANCE);
        up.ints[0] = 1;
        SkipOp.INSTANCE.apply(up, applier, slotWriter, tracker, slotWriter.edits);
        enterNode(node);
    }

    public void useNode() {
        enterNode(current.node);
    }

    void enterNode(LayoutNode node) {
        nodeIdx[0]++;
        nodeParent = node;
        nodeIdx = new int[]{0};
        if (host != null) host.invalidateLayout();
    }

    /** The node the current node group emitted. */
    public LayoutNode currentNode() {
        return nodeParent;
    }

    public LocalsMap currentLocals() {
        LocalsMap map = new LocalsMap();
        map.map = locals;
        return map;
    }

    /** Reads the nearest provided value of a composition local, or its default. */
    public Object consume(CompositionLocal local) {
        if (locals.containsKey(local)) return locals.get(local);
        return local.defaultValue();
    }

    /** Runs content with the given locals provided, inside a group of its own. */
    public void provide(ProvidedLocalValue[] values, Lambda2 content, int changed) {
        startGroup(202);
        TrieMap map = locals;
        for (ProvidedLocalValue value : values) {
            if (value.canOverride || !map.containsKey(value.local)) map = map.put(value.local, value.value);
        }
        locals = map;
        content.invoke(this, changed);
        endGroup();
    }

    // Recomposition

    void recordRead(StateSource state) {
        RecomposeScope scope = (RecomposeScope) getRecomposeScope();
        if (scope != null) state.observe(scope);
    }

    /** Marks a scope to rerun and schedules a pass on the main looper. */
    void invalidate(RecomposeScope scope) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(scope));
            return;
        }
        if (disposed || scope.anchor.detached) return;
        invalid.add(scope);
        if (!scheduled && active != this) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Reruns every invalid scope, outermost first, then applies the changes. */
    public void recompose() {
        scheduled = false;
        while (!invalid.isEmpty() && !disposed) {
            RecomposeScope next = null;
            for (RecomposeScope s : invalid) if (next == null || s.anchor.depth < next.anchor.depth) next = s;
            invalid.remove(next);
            if (next.anchor.detached) continue;
            Object block = next.block != null ? next.block : next.restarter;
            if (block == null) continue;
            Composer previous = active;
            active = this;
            try {
                Group g = next.anchor;
                frames.clear();
                scopes.clear();
                current = g.parent;
                childIdx = current.children.indexOf(g);
                slotIdx = current.slots.size();
                inserting = false;
                locals = g.locals;
                setHash(g.inHash);
                int count = 0;
                Group c = g;
                while (c.parent.node == null) {
                    for (Group sibling : c.parent.children) {
                        if (sibling == c) break;
                        count += countNodes(sibling);
                    }
                    c = c.parent;
                }
                for (Group sibling : c.parent.children) {
                    if (sibling == c) break;
                    count += countNodes(sibling);
                }
                nodeParent = c.parent.node;
                nodeIdx = new int[]{count};
                ((Lambda2) block).invoke(this, 1);
                current = null;
            } finally {
                active = previous;
            }
            applyChanges();
        }
    }

    void applyChanges() {
        ChangeList changes = slotWriter.edits.changes;
        for (OperationArgs op : changes.ops) op.op.apply(op, applier, slotWriter, tracker, slotWriter.edits);
        changes.ops.clear();
        tracker.dispatch(this);
        if (host != null) host.invalidateLayout();
    }

    /** Disposes the composition: every remembered value is forgotten. */
    public void dispose() {
        for (int i = root.children.size() - 1; i >= 0; i--) removeGroup(root, i);
        tracker.dispatch(this);
        disposed = true;
    }
}
