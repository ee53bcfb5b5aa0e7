/*
 * Stand-in (stubs/): a semantics node: e its id, j its state, t() its configuration.
 */
package unnamed;

public class SemanticsNode {
    static int nextId = 1;
    public int e = nextId++;
    public int j;
    public SemanticsConfig config;

    public SemanticsConfig t() {
        return config;
    }
}
