/*
 * Stand-in (stubs/): a focus target; a holds its semantics node.
 */
package unnamed;

public class FocusTarget {
    public SemanticsNode a;
}
