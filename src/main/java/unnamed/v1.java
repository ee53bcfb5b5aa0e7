/*
 * The launcher's register effect: registers key, contract and callback with the registry, and unregisters when disposed.
 */
package unnamed;

public final class v1 implements yr {
    public r1 d;
    public se e;
    public String f;
    public b2 g;
    public y60 h;

    @Override
    public Object g(Object scope) {
        e.register(f, g, h);
        d.registry = e;
        d.key = f;
        return (nr) () -> {
            e.unregister(f);
            d.registry = null;
            return UnitValue.INSTANCE;
        };
    }
}
