/*
 * Holds one ActivityController and the current MainActivity, and works on the activity's
 * RootOwner. Each action idles the main looper and lays the root out at 1080 by 1920, so texts and
 * positions come from the newest composition. Text lookups walk the LayoutNode tree and collect
 * String payloads depth first. Taps hit the centre of the matched node, found by adding node
 * offsets down the tree and subtracting any scroller's offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the launcher activity as a user would: finds text on screen, taps, drags and re-creates it. */
final class Ui {
    final ActivityController<MainActivity> controller;
    /**
     * Replaced on recreate, so callers must read it again after a re-creation instead of keeping
     * the old reference.
     */
    MainActivity activity;

    Ui() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        layout();
    }

    void layout() {
        layout(1080, 1920);
    }

    void layout(int width, int height) {
        // Idling first runs queued main-thread work, such as recompositions posted by earlier
        // events, before measuring.
        ShadowLooper.idleMainLooper();
        RootOwner root = activity.root;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    static void collect(LayoutNode node, List<String> out) {
        if (node.payload instanceof String) out.add((String) node.payload);
        for (LayoutNode child : node.children) collect(child, out);
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.root.rootNode, out);
        return out;
    }

    static LayoutNode find(LayoutNode node, Predicate<Object> shows, float[] at) {
        // On entry, at holds the parent's origin in root coordinates. On a match it is overwritten
        // with the node's centre, which centre then returns.
        float x = at[0] + node.x, y = at[1] + node.y;
        PointerInputDefault scroller = node.scroller();
        if (shows.test(node.payload)) {
            at[0] = x + node.width / 2f;
            at[1] = y + node.height / 2f;
            return node;
        }
        for (LayoutNode child : node.children) {
            // Children of a scrolling node are shifted up by its offset: a child at y 500 under a
            // scroller offset of 200 is hit at 300 on screen.
            float[] inner = {x, y - (scroller != null ? scroller.offset : 0f)};
            LayoutNode found = find(child, shows, inner);
            if (found != null) {
                at[0] = inner[0];
                at[1] = inner[1];
                return found;
            }
        }
        return null;
    }

    /** Fails unless some node shows text. */
    void shows(String text) {
        if (!texts().contains(text)) throw new AssertionError(text + " not in " + texts());
    }

    /** The centre of the node that shows text, in the root's coordinates. */
    float[] centre(String text) {
        float[] at = {0f, 0f};
        if (find(activity.root.rootNode, text::equals, at) == null) throw new AssertionError(text + " not in " + texts());
        return at;
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.root.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(String text) {
        float[] at = centre(text);
        touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(MotionEvent.ACTION_UP, at[0], at[1]);
        layout();
    }

    void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // Four equal moves: from 0 to 100 the pointer passes 25, 50, 75 and 100 before lifting at
        // the end point.
        for (int step = 1; step <= 4; step++) touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4);
        touch(MotionEvent.ACTION_UP, x1, y1);
        layout();
    }

    void recreate() {
        controller.recreate();
        activity = controller.get();
        layout();
    }

    Bitmap shot() {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        activity.root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
