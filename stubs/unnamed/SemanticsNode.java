/*
 * Stand-in (stubs/): a semantics node: its id, state and configuration.
 */
package unnamed;

public class SemanticsNode {
    static int nextId = 1;
    public int id = nextId++;
    public int state;
    public SemanticsConfig config;

    public SemanticsConfig getConfig() {
        return config;
    }
}
