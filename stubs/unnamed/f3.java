/*
 * Stand-in (stubs/): the host view, as the autofill session that notifications name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class f3 extends View {
    public f3(Context context) {
        super(context);
    }
}
