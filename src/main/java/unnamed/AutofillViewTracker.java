/*
 * Sends autofill notifications when focus moves between semantics nodes. onFocusMoved reports the previous
 * node as exited, and reports the current node as entered with its bounds, but only for nodes
 * whose config passes RuntimeHelpers.isAutofillable. The bounds come from idsToAutofillNodes, which stores two packed longs
 * per node. Each long holds one coordinate pair, with the first value in the high 32 bits and the
 * second in the low 32 bits.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends AutofillTrackerBase implements FocusListener {
   public AutofillId autofillId;
   public String host;
   public AutofillNodes idsToAutofillNodes;
   public Saver listener;
   public AutofillSessionView session;
   public AutofillState state;
   public boolean trackForAutofill;
   public SemanticsNodeMap viewNodes;

   @Override
   public final void onFocusMoved(FocusTarget previous, FocusTarget current) {
      Saver listener = this.listener;
      AutofillSessionView session = this.session;
      if (previous != null) {
         SemanticsNode previousNode = EffectHelpers.semanticsNode(previous);
         if (previousNode != null) {
            SemanticsConfig config = previousNode.getConfig();
            if (config != null && RuntimeHelpers.isAutofillable(config)) {
               listener.autofillManager().notifyViewExited(session, previousNode.id);
            }
         }
      }

      if (current != null) {
         SemanticsNode currentNode = EffectHelpers.semanticsNode(current);
         if (currentNode != null) {
            SemanticsConfig config = currentNode.getConfig();
            if (config != null && RuntimeHelpers.isAutofillable(config)) {
               int semanticsId = currentNode.id;
               AutofillNodes nodes = this.idsToAutofillNodes;
               SemanticsNode trackedNode = (SemanticsNode)nodes.byId.get(semanticsId);
               if (trackedNode != null) {
                  // A tracked node whose j is -4 ends the call without any entered notification.
                  if (trackedNode.state == -4) {
                     return;
                  }

                  PackedArray bounds = nodes.bounds;
                  int index = nodes.indexOf(trackedNode);
                  long[] packed = (long[])bounds.values;
                  long topLeft = packed[index];
                  long bottomRight = packed[index + 1];
                  // The int casts keep the low 32 bits. A topLeft of (10 << 32) | 20 becomes left
                  // 10, top 20.
                  listener.autofillManager().notifyViewEntered(session, semanticsId, new Rect((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight));
               }
            }
         }
      }

   }
}
