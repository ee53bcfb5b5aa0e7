/*
 * Stand-in (stubs/): the semantics properties.
 */
package unnamed;

public final class SemanticsProps {
    public static void setShape(SemanticsReceiver receiver, OutlineShape shape) {
        receiver.put("Shape", shape);
    }
}
