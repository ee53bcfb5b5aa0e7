/*
 * Stand-in (stubs/): the runtime's composition local: a key with a default-value factory.
 */
package unnamed;

public class lg {
    public final nr defaultFactory;

    public lg(nr defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.a();
    }
}
