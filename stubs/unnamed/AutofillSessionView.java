/*
 * Stand-in (stubs/): the host view, as the autofill session that notifications name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AutofillSessionView extends View {
    public AutofillSessionView(Context context) {
        super(context);
    }
}
