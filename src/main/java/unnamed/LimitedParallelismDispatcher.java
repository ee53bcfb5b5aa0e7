/*
 * Runs submitted Runnables on an underlying dispatcher while letting at most parallelism workers
 * take from a shared queue at once. e() enqueues the block and, if the running-worker count is
 * below the limit, claims a slot under lock. It then passes an m10 holding this dispatcher and the
 * first task to o3.K. In takeTask(), an empty queue makes the worker release its slot under the
 * lock, and it reclaims the slot only if queue.b() still reports entries. Timed calls c and d go
 * straight to delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends th implements dj {
   // Number of workers currently draining the queue; looked up by name below.
   private volatile int runningWorkers$volatile;
   /**
    * Reads use j8.a.getIntVolatile with runningWorkersOffset, and writes use this updater; both
    * address the same field.
    */
   public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
   public static final long runningWorkersOffset;
   public w20 queue;
   public Object lock;
   public dj delegate;
   public th dispatcher;
   public int parallelism;

   static {
      try {
         runningWorkersOffset = j8.a.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public final ik c(long time, ys0 block, rh context) {
      return this.delegate.c(time, block, context);
   }

   @Override
   public final void d(long time, jb continuation) {
      this.delegate.d(time, continuation);
   }

   @Override
   public final void e(rh context, Runnable block) {
      this.queue.a((Object)block);
      // The unlocked check only skips the lock when the limit is already reached. The count is
      // checked again under the lock before claiming a slot.
      if (j8.a.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
         boolean started;
         synchronized(this.lock) {
            if (j8.a.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
               started = false;
            } else {
               runningWorkersUpdater.incrementAndGet(this);
               started = true;
            }
         }

         if (started) {
            Runnable task = this.takeTask();
            // A null task means the queue emptied, and takeTask has already released the slot.
            if (task != null) {
               try {
                  m10 worker = new m10();
                  worker.e = this;
                  worker.d = task;
                  VarHandle.storeStoreFence();
                  o3.K(this.dispatcher, this, worker);
                  return;
               } catch (Throwable error) {
                  // If dispatching fails, the claimed slot is given back so the count does not
                  // stay raised.
                  runningWorkersUpdater.decrementAndGet(this);
                  throw error;
               }
            }
         }
      }
   }

   @Override
   public final String toString() {
      return this.dispatcher + ".limitedParallelism(" + this.parallelism + ")";
   }

   public final Runnable takeTask() {
      while(true) {
         Runnable task = (Runnable)this.queue.c();
         if (task != null) {
            return task;
         }

         synchronized(this.lock) {
            runningWorkersUpdater.decrementAndGet(this);
            if (this.queue.b() == 0) {
               return null;
            }

            runningWorkersUpdater.incrementAndGet(this);
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
