package unnamed;


import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaliperTest {
    static final String LABEL = "screen correction: ";

    /** Drags along the correction slider, which lies under its label, between fractions of its 240 dp width (density 1 here). */
    static void slide(Ui ui, String value, float from, float to) {
        float[] at = {0f, 0f};
        LayoutNode label = Ui.find(ui.activity.root.rootNode, (LABEL + value)::equals, at);
        float left = at[0] - label.width / 2f, y = at[1] + label.height / 2f + 16f;
        ui.drag(left + from * 240f, y, left + to * 240f, y);
    }

    /** Two drags grow the mm reading; inches show two decimals; the correction scales it and resets; unit and correction outlive a new start. */
    @Test
    public void measuresInMmAndInchesWithCorrection() {
        Ui ui = new Ui();
        ui.tap("Caliper");
        ui.shows("0.0 mm");
        ui.drag(300, 220, 380, 220);
        ui.shows("12.7 mm");
        ui.drag(300, 220, 380, 220);
        ui.shows("25.4 mm");
        ui.tap("in");
        ui.shows("1.00 in");
        ui.tap("Correction");
        ui.shows(LABEL + "1.000");
        slide(ui, "1.000", 0.75f, 0.75f);
        ui.shows(LABEL + "1.100");
        ui.shows("1.10 in");
        ui.tap("Reset");
        ui.shows(LABEL + "1.000");
        ui.shows("1.00 in");
        slide(ui, "1.000", 0.25f, 0.25f);
        ui.controller.pause().stop().destroy();
        ui = new Ui();
        ui.tap("Caliper");
        ui.shows("0.00 in");
        ui.shows(LABEL + "0.900");
    }

    /** The jaw stops at the fixed jaw; the slider and a stored correction are held to 0.8..1.2, a stored NaN gives 1. */
    @Test
    public void jawAndCorrectionLimits() {
        Ui ui = new Ui();
        ui.tap("Caliper");
        ui.drag(300, 220, 200, 220);
        ui.shows("0.0 mm");
        ui.tap("Correction");
        slide(ui, "1.000", 0.5f, 1.5f);
        ui.shows(LABEL + "1.200");
        ui.activity.getSharedPreferences("nonius", Context.MODE_PRIVATE).edit().putFloat("caliper.correction", 0.1f).commit();
        ui.controller.pause().stop().destroy();
        ui = new Ui();
        ui.tap("Caliper");
        ui.shows(LABEL + "0.800");
        ui.activity.getSharedPreferences("nonius", Context.MODE_PRIVATE).edit().putFloat("caliper.correction", Float.NaN).commit();
        ui.controller.pause().stop().destroy();
        ui = new Ui();
        ui.tap("Caliper");
        ui.shows(LABEL + "1.000");
    }
}
