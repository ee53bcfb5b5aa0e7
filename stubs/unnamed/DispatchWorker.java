/*
 * Stand-in (stubs/): a worker of the limited dispatcher: runs its task, then the queued ones, until the queue is empty.
 */
package unnamed;

public final class DispatchWorker implements Runnable {
    public Runnable d;
    public LimitedParallelismDispatcher e;

    @Override
    public void run() {
        while (d != null) {
            d.run();
            d = e.takeTask();
        }
    }
}
