/*
 * Stand-in (stubs/): a saveable value's holder: registers its value provider with the registry while remembered.
 */
package unnamed;

public class SaveableHolder implements RememberObserver {
    public Saver d;
    public SaveableStateRegistry e;
    public String f;
    public Object g;
    public Object[] h;
    public NoArgCallback j;
    String registeredKey;
    SaveableStateRegistry registeredIn;

    /** Takes the latest saver, registry, key, value and inputs, registering again when the key or registry changed. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = registry != e || !key.equals(f);
        d = saver;
        g = value;
        h = inputs;
        if (moved && registeredIn != null) {
            unregister();
            e = registry;
            f = key;
            register();
        } else {
            e = registry;
            f = key;
        }
    }

    void register() {
        if (e != null) {
            e.register(f, j);
            registeredIn = e;
            registeredKey = f;
        }
    }

    void unregister() {
        if (registeredIn != null) registeredIn.unregister(registeredKey, j);
        registeredIn = null;
    }

    @Override
    public void onRemembered(Composer composer) {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }
}
