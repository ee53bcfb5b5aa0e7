/*
 * A tool on the home screen: a its id, b its name, c its state and d whether it is shown.
 */
package unnamed;

public final class HomeTool {
    public short a;
    public String b;
    public ObjectState c;
    public ObjectState d;
}
