/*
 * Stand-in (stubs/): the saveable state registry: values restored from the saved Bundle, and providers asked for values when the activity saves.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableStateRegistry {
    final Map<String, Object> restored;
    final LinkedHashMap<String, NoArgCallback> providers = new LinkedHashMap<>();

    public SaveableStateRegistry(SavedState state) {
        restored = new HashMap<>(state.values.map);
    }

    /** Takes the value saved under key, once. */
    public Object consumeRestored(String key) {
        return restored.remove(key);
    }

    public void register(String key, NoArgCallback provider) {
        providers.put(key, provider);
    }

    public void unregister(String key, NoArgCallback provider) {
        providers.remove(key, provider);
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, NoArgCallback> entry : providers.entrySet()) {
            Object value = entry.getValue().invoke();
            if (value != null && !(value instanceof Serializable)) {
                throw new IllegalArgumentException(ComposeUtils.unsavableMessage(value));
            }
            bundle.putSerializable(entry.getKey(), (Serializable) value);
        }
        return bundle;
    }
}
