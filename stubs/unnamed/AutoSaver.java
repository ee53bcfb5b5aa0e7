/*
 * Stand-in (stubs/): the automatic saver: values are saved and restored as they are.
 */
package unnamed;

public final class AutoSaver {
    public static final Saver a = new Saver();

    static {
        a.f = (ValueCallback) value -> value;
    }
}
