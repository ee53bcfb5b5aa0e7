/*
 * Stand-in (stubs/): the dispatcher of Android's main thread, and the one-at-a-time LimitedParallelismDispatcher over it that effects run on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends CoroutineDispatcher implements Delay {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long time, DelayedBlock block, CoroutineContext context) {
        handler.postDelayed(block, time);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long time, DelayContinuation continuation) {
        // Unlike kotlinx's Android main dispatcher, this stub does not remove the posted resume
        // when the continuation is cancelled, and it does not cap the delay.
        handler.postDelayed(continuation::resume, time);
    }

    public static LimitedParallelismDispatcher limited() {
        LimitedParallelismDispatcher dispatcher = new LimitedParallelismDispatcher();
        dispatcher.queue = new TaskQueue();
        dispatcher.lock = new Object();
        dispatcher.delegate = INSTANCE;
        dispatcher.dispatcher = INSTANCE;
        dispatcher.parallelism = 1;
        return dispatcher;
    }
}
