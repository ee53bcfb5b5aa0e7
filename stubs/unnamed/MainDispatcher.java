/*
 * Stand-in (stubs/): the dispatcher of Android's main thread, and the one-at-a-time LimitedParallelismDispatcher over it that effects run on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends th implements dj {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void e(rh context, Runnable block) {
        handler.post(block);
    }

    @Override
    public ik c(long time, ys0 block, rh context) {
        handler.postDelayed(block, time);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public void d(long time, jb continuation) {
        handler.postDelayed(continuation::resume, time);
    }

    public static LimitedParallelismDispatcher limited() {
        LimitedParallelismDispatcher dispatcher = new LimitedParallelismDispatcher();
        dispatcher.queue = new w20();
        dispatcher.lock = new Object();
        dispatcher.delegate = INSTANCE;
        dispatcher.dispatcher = INSTANCE;
        dispatcher.parallelism = 1;
        return dispatcher;
    }
}
