/*
 * Stand-in (stubs/): the runtime's composition local that can be provided.
 */
package unnamed;

public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(NoArgCallback defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedLocalValue provides(Object value) {
        ProvidedLocalValue provided = new ProvidedLocalValue();
        provided.local = this;
        provided.value = value;
        provided.canOverride = true;
        return provided;
    }
}
