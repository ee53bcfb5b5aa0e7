/*
 * Stand-in (stubs/): the runtime's composition local: a key with a default-value factory.
 */
package unnamed;

public class CompositionLocal {
    public final NoArgCallback defaultFactory;

    public CompositionLocal(NoArgCallback defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
