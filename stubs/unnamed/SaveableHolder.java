/*
 * Stand-in (stubs/): a saveable value's holder: registers its value provider with the registry while remembered.
 */
package unnamed;

public class SaveableHolder implements RememberObserver {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public NoArgCallback valueProvider;
    String registeredKey;
    SaveableStateRegistry registeredIn;

    /** Takes the latest saver, registry, key, value and inputs, registering again when the key or registry changed. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = registry != this.registry || !key.equals(this.key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (moved && registeredIn != null) {
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        } else {
            this.registry = registry;
            this.key = key;
        }
    }

    void register() {
        if (registry != null) {
            registry.register(key, valueProvider);
            registeredIn = registry;
            registeredKey = key;
        }
    }

    void unregister() {
        if (registeredIn != null) registeredIn.unregister(registeredKey, valueProvider);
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
