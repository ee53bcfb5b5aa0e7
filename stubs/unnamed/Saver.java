/*
 * Stand-in (stubs/): a saver (save, and f that restores) and the autofill manager's source (j).
 */
package unnamed;

import android.content.Context;
import android.view.autofill.AutofillManager;

public class Saver {
    public Object f;
    public ValueCallback save;
    public Context context;

    public Object save(Object value) {
        return save == null ? value : save.g(value);
    }

    public AutofillManager j() {
        return context.getSystemService(AutofillManager.class);
    }
}
