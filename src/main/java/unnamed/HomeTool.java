/*
 * A tool on the home screen: its id, name, state and whether it is shown.
 */
package unnamed;

public final class HomeTool {
    public short id;
    public String name;
    public ObjectState state;
    public ObjectState shown;
}
