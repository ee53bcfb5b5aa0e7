/*
 * Installs a Robolectric shadow of AutofillManager that appends every entered and exited
 * notification to a static list. It then drives the activity's AutofillViewTracker through four
 * focus moves and compares the recorded list. Each move pairs old and new nodes that differ in
 * content type, tracking and state. The nodes are hand-built: their semantics config, the
 * tracker's order list, its id map and its packed bounds array are filled in directly before any
 * focus moves. The list is static, so the shadow instance Robolectric creates and the test read
 * the same entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAutofillManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AutofillTest.RecordingAutofill.class)
public class AutofillTest {
    /** Robolectric's AutofillManager, also keeping the views entered and exited. */
    @Implements(AutofillManager.class)
    public static class RecordingAutofill extends ShadowAutofillManager {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void notifyViewEntered(View view, int virtualId, Rect bounds) {
            // Bounds are recorded through Rect.toShortString, so a rectangle with left 10, top 20,
            // right 30 and bottom 40 appears as "[10,20][30,40]".
            calls.add("entered " + virtualId + " " + bounds.toShortString());
        }

        @Implementation
        protected void notifyViewExited(View view, int virtualId) {
            calls.add("exited " + virtualId);
        }
    }

    /**
     * onFocusMoved takes FocusTarget objects, so each semantics node is wrapped with only its
     * semanticsNode field set.
     */
    static FocusTarget focus(SemanticsNode node) {
        FocusTarget focus = new FocusTarget();
        focus.semanticsNode = node;
        return focus;
    }

    /** Focus moving between autofill nodes exits the old one and enters the new one with its tracked bounds; nodes without a content type, or untracked, or marked -4, are not entered. */
    @Test
    public void reportsFocusOnAutofillNodes() {
        AutofillViewTracker tracker = new Ui().activity.root.autofill;
        SemanticsNode name = new SemanticsNode(), email = new SemanticsNode(), plain = new SemanticsNode(), hidden = new SemanticsNode();
        // name, email and hidden get a ContentType entry; plain gets an empty config, making it
        // the node without a content type.
        for (SemanticsNode node : new SemanticsNode[]{name, email, hidden}) {
            node.config = new SemanticsConfig();
            node.config.put("ContentType", "text");
        }
        hidden.state = -4;
        plain.config = new SemanticsConfig();
        // Only email and hidden are added to the tracker's order and id map; name and plain stay
        // untracked.
        AutofillNodes nodes = tracker.idsToAutofillNodes;
        nodes.order.add(email);
        nodes.order.add(hidden);
        nodes.byId.map.put(email.id, email);
        nodes.byId.map.put(hidden.id, hidden);
        // Bounds are stored as two longs per tracked node, in order: left shifted up 32 bits OR'd
        // with top, then right with bottom. Email is first, so 10L << 32 | 20 and 30L << 32 | 40
        // give [10,20][30,40]; hidden's slots stay 0.
        nodes.bounds.values = new long[]{10L << 32 | 20, 30L << 32 | 40, 0, 0};
        // Expected to record an exit for name and an entry for email with its tracked bounds.
        tracker.onFocusMoved(focus(name), focus(email));
        // Email is exited, and plain, lacking a content type, is not entered.
        tracker.onFocusMoved(focus(email), focus(plain));
        // Plain records no exit, and hidden is not entered because its state is -4.
        tracker.onFocusMoved(focus(plain), focus(hidden));
        // With no previous focus and name untracked, nothing is recorded.
        tracker.onFocusMoved(null, focus(name));
        assertEquals(List.of("exited " + name.id, "entered " + email.id + " [10,20][30,40]", "exited " + email.id), RecordingAutofill.calls);
    }
}
