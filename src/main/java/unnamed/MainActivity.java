/*
 * The launcher: creates the models, restores saved state, hosts the composition and passes key events and back to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * root, screens and metronome are set in onCreate. Key handling, back, saving and destroy all
 * depend on them.
 */
public class MainActivity extends HostActivity {
    RootOwner root;
    ScreenState screens;
    MetronomeModel metronome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single factory of kind 0 builds both models.
        FontFamilyHelper factory = new FontFamilyHelper((byte) 0);
        ScreenModel model = (ScreenModel) factory.createFor(KotlinClasses.classOf(ScreenModel.class), null);
        // A re-created activity keeps the metronome that may be playing.
        metronome = getLastNonConfigurationInstance() instanceof MetronomeModel kept ? kept
                : (MetronomeModel) factory.createFor(KotlinClasses.classOf(MetronomeModel.class), null);
        // On a first start there is no bundle, so null is passed. Otherwise the "compose" bundle
        // written in onSaveInstanceState is restored.
        SavedState restored = ComposeUtils.restoreState(savedInstanceState == null ? null : savedInstanceState.getBundle("compose"), null);
        // root owns the saveable registry. The saveable state it restores, such as the open screen
        // id, survives recreation.
        root = new RootOwner(this, new SaveableStateRegistry(restored));
        screens = new ScreenState();
        BoundFunction content = new BoundFunction((byte) 0);
        content.arg0 = screens;
        content.arg1 = model;
        content.arg2 = metronome;
        content.arg3 = new EventHandler(screens);
        content.arg4 = new ActionHandler(screens);
        content.arg6 = ThemeSpec.DEFAULT;
        content.arg7 = new ModifierSpec();
        // root must be in the view hierarchy before its content is set.
        setContentView(root);
        root.setContent(content);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // root sees the key first. When it consumes a key, such as a volume press while the
        // counter shows, the activity's default handling never runs.
        return root.dispatchKey(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back from any tool goes home. Only on home does it fall through and finish the activity.
        if (screens.current() != 0) screens.open(0);
        else super.onBackPressed();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Whatever is returned here comes back from getLastNonConfigurationInstance in the next
        // onCreate.
        return metronome;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("compose", root.savedState.save());
    }

    @Override
    protected void onDestroy() {
        ComposeUtils.disposeComposition(root);
        // The metronome is cleared only when the activity is finishing. On a configuration change
        // it keeps playing for the new activity.
        if (isFinishing()) metronome.onCleared();
        super.onDestroy();
    }
}
