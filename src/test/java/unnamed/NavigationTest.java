/*
 * Opens each home entry through the Ui driver and checks its title and the Back label, then
 * returns home. It then checks that a re-created activity keeps the Licences screen and that the
 * activity's back handling still leads home.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationTest {
    static final String[] TOOLS = {"Counter", "Caliper", "Compass", "Metronome", "Sound level", "Licences"};

    /** Each home entry opens its screen under its title; Back and the back key return; a re-created activity keeps the screen. */
    @Test
    public void homeOpensEachToolAndBackReturns() {
        Ui ui = new Ui();
        for (String tool : TOOLS) {
            ui.tap(tool);
            ui.shows("Back");
            // The title is expected as the second string in tree order, as Ui.texts collects them.
            assertEquals(tool, ui.texts().get(1));
            ui.tap("Back");
            assertTrue(ui.texts().containsAll(java.util.List.of(TOOLS)));
        }
        ui.tap("Licences");
        ui.recreate();
        assertEquals("Licences", ui.texts().get(1));
        ui.activity.onBackPressed();
        ui.layout();
        assertTrue(ui.texts().containsAll(java.util.List.of(TOOLS)));
    }
}
