/*
 * Stand-in (stubs/): a semantics node: e its id, j its state, t() its configuration.
 */
package unnamed;

public class fz {
    static int nextId = 1;
    public int e = nextId++;
    public int j;
    public cl0 config;

    public cl0 t() {
        return config;
    }
}
