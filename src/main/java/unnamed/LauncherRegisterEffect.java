/*
 * The launcher's register effect: registers key, contract and callback with the registry, and unregisters when disposed.
 */
package unnamed;

public final class LauncherRegisterEffect implements ValueCallback {
    public LauncherRegistration d;
    public ResultRegistry e;
    public String f;
    public PolicyOrContract g;
    public MutableValueState h;

    @Override
    public Object g(Object scope) {
        e.register(f, g, h);
        d.registry = e;
        d.key = f;
        return (NoArgCallback) () -> {
            e.unregister(f);
            d.registry = null;
            return UnitValue.INSTANCE;
        };
    }
}
