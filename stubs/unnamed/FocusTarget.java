/*
 * Stand-in (stubs/): a focus target and its semantics node.
 */
package unnamed;

public class FocusTarget {
    public SemanticsNode semanticsNode;
}
