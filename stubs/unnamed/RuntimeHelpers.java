/*
 * Stand-in (stubs/): the runtime's helpers for dispatching, autofill semantics and coordinates.
 */
package unnamed;

public final class RuntimeHelpers {
    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /** A node takes part in autofill when its semantics give a content type. */
    public static boolean isAutofillable(SemanticsConfig config) {
        return config.containsKey("ContentType");
    }

    /** The coordinator of the root of coordinator's tree. */
    public static NodeCoordinates rootCoordinates(NodeCoordinates coordinator) {
        LayoutNode node = coordinator.node;
        while (node.parentNode != null) node = node.parentNode;
        NodeCoordinates root = new NodeCoordinates();
        root.node = node;
        return root;
    }
}
