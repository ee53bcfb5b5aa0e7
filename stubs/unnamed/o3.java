/*
 * Stand-in (stubs/): the runtime's helpers for dispatching, autofill semantics and coordinates.
 */
package unnamed;

public final class o3 {
    public static void K(th dispatcher, rh context, Runnable block) {
        dispatcher.e(context, block);
    }

    /** A node takes part in autofill when its semantics give a content type. */
    public static boolean D(cl0 config) {
        return config.containsKey("ContentType");
    }

    /** The coordinator of the root of coordinator's tree. */
    public static q80 r(q80 coordinator) {
        LayoutNode node = coordinator.node;
        while (node.parentNode != null) node = node.parentNode;
        q80 root = new q80();
        root.node = node;
        return root;
    }
}
