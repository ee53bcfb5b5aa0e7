/*
 * The launcher's register effect: registers key, contract and callback with the registry, and unregisters when disposed.
 */
package unnamed;

public final class LauncherRegisterEffect implements ValueCallback {
    public LauncherRegistration registration;
    public ResultRegistry registry;
    public String key;
    public PolicyOrContract contract;
    public MutableValueState callback;

    @Override
    public Object invoke(Object scope) {
        registry.register(key, contract, callback);
        registration.registry = registry;
        registration.key = key;
        return (NoArgCallback) () -> {
            registry.unregister(key);
            registration.registry = null;
            return UnitValue.INSTANCE;
        };
    }
}
