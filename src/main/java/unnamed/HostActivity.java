/*
 * The component activity: owns the activity result registry, the lifecycle that the composition waits for, and counts for the process lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Each callback is forwarded to this activity's own StateRegistry. The started and resumed counts
 * on the shared AppLifecycleOwner are shared by every HostActivity.
 */
public class HostActivity extends Activity implements LifecycleSource {
    /**
     * Permission requests go out through this activity. Their answers come back through
     * onRequestPermissionsResult.
     */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final StateRegistry lifecycle = new StateRegistry(this);

    @Override
    public StateRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppLifecycleOwner app = AppLifecycleOwner.INSTANCE;
        // ON_START goes to the app registry from here only the first time the started count
        // reaches 1. Later returns from 0 send nothing from this method.
        if (++app.startedCount == 1 && app.isFirstStart) {
            app.isFirstStart = false;
            app.registry.handleEvent(LifecycleEvent.ON_START);
        }
        lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLifecycleOwner app = AppLifecycleOwner.INSTANCE;
        // The app registry gets ON_RESUME here only on the very first resume. A later resume from
        // 0 instead cancels the dispatcher that delayDispatch posted, if it has not yet run.
        if (++app.resumedCount == 1) {
            if (app.isFirstResume) {
                app.isFirstResume = false;
                app.registry.handleEvent(LifecycleEvent.ON_RESUME);
            } else if (app.handler != null) {
                app.handler.removeCallbacks(app.dispatcher);
            }
        }
        lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop reach this activity's lifecycle before super, in the reverse order of
        // start and resume.
        lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        AppLifecycleOwner app = AppLifecycleOwner.INSTANCE;
        // When the last resumed activity pauses, app-level dispatch is deferred rather than sent
        // now.
        if (--app.resumedCount == 0) delayDispatch(app);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        AppLifecycleOwner app = AppLifecycleOwner.INSTANCE;
        if (--app.startedCount == 0) delayDispatch(app);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * The main-looper handler is created on first use. Removing before posting leaves at most one
     * pending dispatcher, which runs 700 ms after the latest pause or stop that reached zero.
     */
    static void delayDispatch(AppLifecycleOwner app) {
        if (app.handler == null) app.handler = new Handler(Looper.getMainLooper());
        app.handler.removeCallbacks(app.dispatcher);
        app.handler.postDelayed(app.dispatcher, 700);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is what ResultRegistry.launch handed out, so the registry can find the
        // key it belongs to.
        resultRegistry.dispatchResult(requestCode, grantResults);
    }
}
