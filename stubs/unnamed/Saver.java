/*
 * Stand-in (stubs/): a saver (save, and restore) and the autofill manager's source.
 */
package unnamed;

import android.content.Context;
import android.view.autofill.AutofillManager;

public class Saver {
    public Object restore;
    public ValueCallback save;
    public Context context;

    public Object save(Object value) {
        return save == null ? value : save.invoke(value);
    }

    public AutofillManager autofillManager() {
        return context.getSystemService(AutofillManager.class);
    }
}
