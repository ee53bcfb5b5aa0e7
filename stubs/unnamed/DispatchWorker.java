/*
 * Stand-in (stubs/): a worker of the limited dispatcher: runs its task, then the queued ones, until the queue is empty.
 */
package unnamed;

public final class DispatchWorker implements Runnable {
    public Runnable task;
    public LimitedParallelismDispatcher dispatcher;

    @Override
    public void run() {
        while (task != null) {
            task.run();
            task = dispatcher.takeTask();
        }
    }
}
