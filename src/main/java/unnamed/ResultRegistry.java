/*
 * The activity result registry: a launch under a registered key becomes the activity's permission request, and its answer goes to that key's callback.
 */
package unnamed;

import java.util.HashMap;

public class ResultRegistry {
    final HostActivity activity;
    final HashMap<String, Object[]> registered = new HashMap<>();
    final HashMap<Integer, String> pending = new HashMap<>();
    int nextCode = 1;

    public ResultRegistry(HostActivity activity) {
        this.activity = activity;
    }

    /** Registers a contract and the state that holds the callback under key. */
    public void register(String key, PolicyOrContract contract, MutableValueState callback) {
        registered.put(key, new Object[]{contract, callback});
    }

    public void unregister(String key) {
        registered.remove(key);
    }

    public void launch(String key, String permission) {
        if (!registered.containsKey(key)) throw new IllegalStateException("Launcher " + key + " is not registered");
        int code = nextCode++;
        pending.put(code, key);
        activity.requestPermissions(new String[]{permission}, code);
    }

    public void dispatchResult(int code, int[] results) {
        Object[] entry = registered.get(pending.remove(code));
        if (entry == null) return;
        Object result = ((PolicyOrContract) entry[0]).parseResult(results);
        ((ValueCallback) ((MutableValueState) entry[1]).getValue()).invoke(result);
    }
}
