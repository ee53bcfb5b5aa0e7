/*
 * Checks which restart groups of the composition rerun. It finds a group by key in the composer's
 * group tree and wraps its scope's restarter, so each rerun records the owner, density and context
 * locals read there. It then drives the counter screen and compares those records. Finally it
 * checks that the main looper has nothing left scheduled after leaving the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuntimeTest {
    /**
     * Depth-first search of the group tree; it gives the first group whose key matches, or null
     * when none does.
     */
    static Composer.Group group(Composer.Group in, int key) {
        if (in.key == key) return in;
        for (Composer.Group child : in.children) {
            Composer.Group found = group(child, key);
            if (found != null) return found;
        }
        return null;
    }

    /** Counts the reruns of the restart group under key, and keeps what the locals read there on each. */
    static List<Object[]> reruns(Ui ui, int key) {
        List<Object[]> runs = new ArrayList<>();
        RecomposeScope scope = group(ui.activity.root.composer.root, key).scope;
        Lambda2 restarter = (Lambda2) scope.restarter;
        // The wrapper reads the three locals before delegating, so each entry holds what the group
        // sees on that rerun, while the original restarter still does the recomposition.
        scope.restarter = (Lambda2) (c, f) -> {
            Composer composer = (Composer) c;
            runs.add(new Object[]{composer.consume(CommonLocals.ownerLocal), composer.consume(CommonLocals.densityLocal), composer.consume(AndroidLocals.context)});
            return restarter.invoke(c, f);
        };
        return runs;
    }

    /** A tap reruns only the counter's number; going back reruns the root screen, which reads the locals provided above it; leaving drops the pending reset timeout. */
    @Test
    public void recomposesOnlyWhatReadsAChangedState() {
        Ui ui = new Ui();
        ui.tap("Counter");
        // Both keys must be in the group tree once the counter screen is open; otherwise group
        // gives null and reading its scope throws.
        List<Object[]> screen = reruns(ui, -1450100211), counter = reruns(ui, 12598894);
        ui.tap("0");
        ui.shows("1");
        assertEquals(0, screen.size());
        assertEquals(0, counter.size());
        ui.tap("Reset");
        ui.tap("Back");
        assertEquals(1, screen.size());
        assertSame(ui.activity.root, screen.get(0)[0]);
        assertEquals(ui.activity.root.density, screen.get(0)[1]);
        assertSame(ui.activity, screen.get(0)[2]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After a second of idling, a zero next-task time from Robolectric's looper means no task
        // is left pending.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
