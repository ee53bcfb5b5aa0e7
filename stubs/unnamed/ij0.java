/*
 * Stand-in (stubs/): the automatic saver: values are saved and restored as they are.
 */
package unnamed;

public final class ij0 {
    public static final q2 a = new q2();

    static {
        a.f = (yr) value -> value;
    }
}
