/*
 * Provides one process-wide lifecycle owner whose StateRegistry is created with the owner itself.
 * The static initializer marks first start and first resume as pending, builds the registry and
 * stores a DeferredAction of kind 8 aimed at the owner, with store-store fences so these fields
 * are written before INSTANCE is visible.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class AppLifecycleOwner implements LifecycleSource {
    public StateRegistry registry;

    public boolean isFirstStart;

    public boolean isFirstResume;

    /**
     * The counters start at zero; this class only declares them.
     */
    public int startedCount;

    public int resumedCount;

    public Handler handler;

    public DeferredAction dispatcher;

    @Override
    public final StateRegistry getLifecycle() {
        return this.registry;
    }

    public static final AppLifecycleOwner INSTANCE;

    static {
        AppLifecycleOwner internal = new AppLifecycleOwner();

        internal.isFirstStart = true;
        internal.isFirstResume = true;
        internal.registry = new StateRegistry(internal);

        DeferredAction registryListener = new DeferredAction((byte) 8);
        registryListener.target = internal;
        VarHandle.storeStoreFence();
        internal.dispatcher = registryListener;
        VarHandle.storeStoreFence();
        INSTANCE = internal;
    }
}
