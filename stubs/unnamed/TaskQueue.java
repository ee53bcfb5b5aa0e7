/*
 * Stand-in (stubs/): the dispatcher's task queue, safe across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue {
    final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    public void add(Object task) {
        queue.add(task);
    }

    public int size() {
        return queue.size();
    }

    public Object poll() {
        return queue.poll();
    }
}
