/*
 * Starts the launcher through Ui and asserts that every entry in NavigationTest.TOOLS is on
 * screen, with a failure message that lists what is shown. It then saves PNG screenshots of home
 * and of the compass screen under target, a folder that must already exist for FileOutputStream to
 * open them.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** Starts the launcher, finds the home screen's entries and writes target/screen.png, then the compass dial to target/compass.png. */
    @Test
    public void startShowsHome() throws Exception {
        Ui ui = new Ui();
        for (String tool : NavigationTest.TOOLS) assertTrue(tool + " in " + ui.texts(), ui.texts().contains(tool));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            ui.shot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ui.tap("Compass");
        try (FileOutputStream out = new FileOutputStream("target/compass.png")) {
            ui.shot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
