/*
 * Runs submitted Runnables on an underlying dispatcher while letting at most parallelism workers
 * take from a shared queue at once. dispatch enqueues the block and, if the running-worker count is
 * below the limit, claims a slot under lock. It then passes a DispatchWorker holding this dispatcher and the
 * first task to RuntimeHelpers.dispatch. In takeTask(), an empty queue makes the worker release its slot under the
 * lock, and it reclaims the slot only if queue.size() still reports entries. Timed calls invokeOnTimeout and scheduleResumeAfterDelay go
 * straight to delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends CoroutineDispatcher implements Delay {
   // Number of workers currently draining the queue; looked up by name below.
   private volatile int runningWorkers$volatile;
   /**
    * Reads use UnsafeAccess.UNSAFE.getIntVolatile with runningWorkersOffset, and writes use this updater; both
    * address the same field.
    */
   public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
   public static final long runningWorkersOffset;
   public TaskQueue queue;
   public Object lock;
   public Delay delegate;
   public CoroutineDispatcher dispatcher;
   public int parallelism;

   static {
      try {
         runningWorkersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public final DisposableHandle invokeOnTimeout(long time, DelayedBlock block, CoroutineContext context) {
      return this.delegate.invokeOnTimeout(time, block, context);
   }

   @Override
   public final void scheduleResumeAfterDelay(long time, DelayContinuation continuation) {
      this.delegate.scheduleResumeAfterDelay(time, continuation);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.queue.add(block);
      // The unlocked check only skips the lock when the limit is already reached. The count is
      // checked again under the lock before claiming a slot.
      if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
         boolean started;
         synchronized(this.lock) {
            if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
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
                  DispatchWorker worker = new DispatchWorker();
                  worker.dispatcher = this;
                  worker.task = task;
                  VarHandle.storeStoreFence();
                  RuntimeHelpers.dispatch(this.dispatcher, this, worker);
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
         Runnable task = (Runnable)this.queue.poll();
         if (task != null) {
            return task;
         }

         synchronized(this.lock) {
            runningWorkersUpdater.decrementAndGet(this);
            if (this.queue.size() == 0) {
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
