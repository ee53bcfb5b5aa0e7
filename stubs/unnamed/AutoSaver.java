/*
 * Stand-in (stubs/): the automatic saver: values are saved and restored as they are.
 */
package unnamed;

public final class AutoSaver {
    public static final Saver INSTANCE = new Saver();

    static {
        INSTANCE.restore = (ValueCallback) value -> value;
    }
}
