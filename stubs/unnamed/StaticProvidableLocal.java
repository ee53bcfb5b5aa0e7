/*
 * Stand-in (stubs/): the runtime's static composition local.
 */
package unnamed;

public class StaticProvidableLocal extends ProvidableLocal {
    public StaticProvidableLocal(NoArgCallback defaultFactory) {
        super(defaultFactory);
    }
}
