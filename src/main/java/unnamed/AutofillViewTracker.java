/*
 * Sends autofill notifications when focus moves between semantics nodes. d() reports the previous
 * node as exited, and reports the current node as entered with its bounds, but only for nodes
 * whose config passes o3.D. The bounds come from idsToAutofillNodes, which stores two packed longs
 * per node. Each long holds one coordinate pair, with the first value in the high 32 bits and the
 * second in the low 32 bits.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewTracker extends q8 implements cq {
   public AutofillId autofillId;
   public String host;
   public gg0 idsToAutofillNodes;
   public q2 listener;
   public f3 session;
   public g60 state;
   public boolean trackForAutofill;
   public il0 viewNodes;

   @Override
   public final void d(lq previous, lq current) {
      q2 listener = this.listener;
      f3 session = this.session;
      if (previous != null) {
         fz previousNode = ww.J(previous);
         if (previousNode != null) {
            cl0 config = previousNode.t();
            if (config != null && o3.D(config)) {
               listener.j().notifyViewExited(session, previousNode.e);
            }
         }
      }

      if (current != null) {
         fz currentNode = ww.J(current);
         if (currentNode != null) {
            cl0 config = currentNode.t();
            if (config != null && o3.D(config)) {
               int semanticsId = currentNode.e;
               gg0 nodes = this.idsToAutofillNodes;
               fz trackedNode = (fz)nodes.a.b(semanticsId);
               if (trackedNode != null) {
                  // A tracked node whose j is -4 ends the call without any entered notification.
                  if (trackedNode.j == -4) {
                     return;
                  }

                  o4 bounds = nodes.c;
                  int index = nodes.d(trackedNode);
                  long[] packed = (long[])bounds.b;
                  long topLeft = packed[index];
                  long bottomRight = packed[index + 1];
                  // The int casts keep the low 32 bits. A topLeft of (10 << 32) | 20 becomes left
                  // 10, top 20.
                  listener.j().notifyViewEntered(session, semanticsId, new Rect((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight));
               }
            }
         }
      }

   }
}
