/*
 * Stand-in (stubs/): the host view: owns the composition and the layout node tree, measures, lays out and draws it on its Canvas, routes touches to pointer-input nodes and key events to listeners, and provides the Android locals.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Canvas;
import android.os.LocaleList;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.concurrent.CopyOnWriteArrayList;

public class RootOwner extends AutofillSessionView implements CompositionOwner {
    public final float density;
    public final LayoutNode rootNode;
    public final LabelMeasurer measurer;
    public final HapticFeedback haptics;
    public final ComposerScope composer;
    public final AutofillViewTracker autofill = new AutofillViewTracker();
    public final CopyOnWriteArrayList<ValueCallback> keyListeners = new CopyOnWriteArrayList<>();
    final Object retained = new java.util.HashMap<String, Object>();
    public SaveableStateRegistry savedState;
    LayoutNode touched;
    FocusTarget focused;
    final float[] origin = new float[2];

    public RootOwner(Activity activity, SaveableStateRegistry savedState) {
        super(activity);
        this.savedState = savedState;
        density = getResources().getDisplayMetrics().density;
        rootNode = new LayoutNode(this);
        measurer = new LabelMeasurer(activity);
        haptics = new HapticFeedback(this);
        composer = new ComposerScope(this);
        ComposeUtils.getPoolingContainerListenerHolder(this);
        Saver listener = new Saver();
        listener.context = activity;
        autofill.listener = listener;
        autofill.session = this;
        autofill.idsToAutofillNodes = new AutofillNodes();
        autofill.autofillId = getAutofillId();
        setFocusable(true);
    }

    /** Composes content under the Android locals and CommonLocals once the activity's lifecycle is created. */
    public void setContent(ComposableBlock content) {
        StateObserver start = new StateObserver((byte) 1);
        start.target = (PendingStartup) () -> composer.setContent((c, f) -> {
            CompositionLocalsHelper.provide(new ProvidedLocalValue[]{
                    AndroidLocals.context.provides(getContext()), AndroidLocals.resources.provides(getResources()), CommonLocals.hapticFeedbackLocal.provides(haptics),
                    LocalResultRegistryOwner.local.provides(getContext() instanceof HostActivity ? getContext() : null), LocalSaveableStateRegistry.local.provides(savedState)},
                    (ComposableBlock) (c2, f2) -> {
                        CommonLocals.provideLocals(this, content, (UiComposer) c2, 0);
                        return UnitValue.INSTANCE;
                    }, (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
        ((LifecycleSource) getContext()).getLifecycle().addObserver(start);
    }

    @Override
    public Composer getComposition() {
        return composer;
    }

    public void invalidateLayout() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Takes the spec sizes as they are, whereas Compose's AndroidComposeView measures its root
        // node under the specs and reports that node's size.
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rootNode.measure(right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rootNode.measure(getWidth(), getHeight());
        rootNode.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            origin[0] = origin[1] = 0f;
            // Only the single node hit here gets the gesture; Compose instead dispatches each
            // event to every pointer-input node along the hit path, in initial, main and final
            // passes.
            touched = rootNode.hit(event.getX(), event.getY(), origin);
            if (touched != null) {
                FocusTarget next = new FocusTarget();
                next.semanticsNode = touched;
                autofill.onFocusMoved(focused, next);
                focused = next;
            }
        }
        if (touched == null) return false;
        for (UiModifier m : touched.modifier.items()) {
            if (m instanceof PointerInputModifier) {
                ((PointerInputModifier) m).handler.onPointerEvent(action, event.getX() - origin[0], event.getY() - origin[1]);
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touched = null;
        return true;
    }

    /** Offers a key event to the listeners that effects registered; true when one consumed it. */
    public boolean dispatchKey(KeyEvent event) {
        // Offers the event to each listener in registration order, whereas Compose routes key
        // events through the focused node and its ancestors.
        for (ValueCallback listener : keyListeners) if (Boolean.TRUE.equals(listener.invoke(event))) return true;
        return false;
    }

    public Object getRetainedValuesStore() {
        return retained;
    }

    public float getDensity() {
        return density;
    }

    public int getComposeLayoutDirection() {
        return getLayoutDirection();
    }

    public Object getFocusOwner() {
        return focused;
    }

    public Object getWindowInfo() {
        return getRootWindowInsets();
    }

    public ViewConfiguration getViewConfiguration() {
        return ViewConfiguration.get(getContext());
    }

    public long getTapTimeout() {
        return ViewConfigConstants.TAP_TIMEOUT;
    }

    public LabelMeasurer getFontFamilyResolver() {
        return measurer;
    }

    public RootOwner getGraphicsContext() {
        return this;
    }

    public void releaseLayer(DrawLayer layer) {
    }

    public ClipboardManager getClipboard() {
        return getContext().getSystemService(ClipboardManager.class);
    }

    public LocaleList getLocaleList() {
        return getResources().getConfiguration().getLocales();
    }
}
