/*
 * Opens Licences and reads the raw licences resource as UTF-8 text. It checks that this text is
 * shown with the title second among the texts. On a 300 by 200 window, an upward drag must move
 * the text's centre higher. Back must return to a home screen listing all of NavigationTest's
 * tools.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicencesTest {
    /** Licences shows the resource's text under its title; on a short window a drag scrolls it; Back returns home. */
    @Test
    public void showsScrollsAndReturns() throws Exception {
        Ui ui = new Ui();
        ui.tap("Licences");
        String text;
        try (InputStream in = ui.activity.getResources().openRawResource(dev.kaleve.nonius.R.raw.licenses)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> shown = ui.texts();
        assertEquals("Licences", shown.get(1));
        assertTrue(shown.contains(text));
        // The short 300 by 200 window makes the text taller than the view, so it can scroll.
        ui.layout(300, 200);
        float before = ui.centre(text)[1];
        // Dragging from y 190 to 120 pulls the content up by 70 pixels, so its centre's y should
        // drop.
        ui.drag(150, 190, 150, 120);
        ui.layout(300, 200);
        assertTrue(ui.centre(text)[1] < before);
        ui.tap("Back");
        assertTrue(ui.texts().containsAll(List.of(NavigationTest.TOOLS)));
    }
}
