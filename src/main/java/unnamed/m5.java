/*
 * A tool on the home screen: a its id, b its name, c its state and d whether it is shown.
 */
package unnamed;

public final class m5 {
    public short a;
    public String b;
    public gc0 c;
    public gc0 d;
}
