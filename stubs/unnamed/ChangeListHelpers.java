/*
 * Stand-in (stubs/): the runtime's change-list helper.
 */
package unnamed;

public final class ChangeListHelpers {
    /** Sets object argument index of the operation queued last. */
    public static void setLastObject(ChangeList list, int index, Object value) {
        list.ops.get(list.ops.size() - 1).objects[index] = value;
    }
}
