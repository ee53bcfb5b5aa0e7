/*
 * Registers a rotation vector sensor on Robolectric's shadow SensorManager and opens the Compass
 * screen. It feeds quaternion sensor events, relayouts, and checks both the heading text and the
 * rendered pixels. Pixel positions come from the ClockDrawer node found in the layout tree, whose
 * centre and size set where the north mark and the tilt ring should appear. A pixel counts as red
 * when its red channel exceeds green by more than 40. The test ends by leaving the screen and
 * checking that no sensor listeners remain.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompassTest {
    /** A rotation vector turning the device by degrees about axis x (0) or z (2). */
    static void turn(Ui ui, ShadowSensorManager sensors, int axis, double degrees) {
        // Rotation vector values hold a unit quaternion: sin(angle/2) on the rotation axis and
        // cos(angle/2) in slot 3. For -90 degrees about z, slot 2 is about -0.707 and slot 3 about
        // 0.707.
        float[] values = new float[4];
        values[axis] = (float) Math.sin(Math.toRadians(degrees) / 2);
        values[3] = (float) Math.cos(Math.toRadians(degrees) / 2);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)).setValues(values).build());
        // The screen is laid out again after each event so that later text checks and screenshots
        // see the new reading.
        ui.layout();
    }

    static boolean red(int pixel) {
        return Color.red(pixel) - Color.green(pixel) > 40;
    }

    /** The heading text and the dial follow the sensor, the tilt ring shows strong or faint, and leaving unregisters. */
    @Test
    public void dialFollowsSensor() {
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ShadowSensorManager sensors = shadowOf(manager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        Ui ui = new Ui();
        ui.tap("Compass");
        ui.shows("-- °");
        float[] at = {0f, 0f};
        LayoutNode dial = Ui.find(ui.activity.root.rootNode, ClockDrawer.class::isInstance, at);
        // north is 0.3 of the dial's radius, using the smaller of its width and height, so cy -
        // north is a point straight above the centre.
        float cx = at[0], cy = at[1], north = 0.3f * (Math.min(dial.width, dial.height) / 2f);
        turn(ui, sensors, 2, 0);
        ui.shows("0 °");
        Bitmap shot = ui.shot();
        assertTrue(red(shot.getPixel((int) cx, (int) (cy - north))));
        // A -90 degree turn about z reads as 90 degrees, and the red mark is then expected left of
        // the centre and no longer above it.
        turn(ui, sensors, 2, -90);
        ui.shows("90 °");
        shot = ui.shot();
        assertTrue(red(shot.getPixel((int) (cx - north), (int) cy)));
        assertFalse(red(shot.getPixel((int) cx, (int) (cy - north))));
        // The dial is padded by 16 dp on each side; the ring lies at 0.97 of its radius.
        float ring = 0.97f * ((dial.width - 32) / 2f - 3f);
        // A 20 degree tilt about x should paint the ring's right edge strongly red.
        turn(ui, sensors, 0, 20);
        assertTrue(red(ui.shot().getPixel((int) (cx + ring), (int) cy)));
        turn(ui, sensors, 0, 0);
        // Level again, the same ring pixel should be faint: not red by the 40 margin, yet with a
        // red channel above 200.
        int faint = ui.shot().getPixel((int) (cx + ring), (int) cy);
        assertFalse(red(faint));
        assertTrue(Color.red(faint) > 200);
        ui.tap("Back");
        // Leaving the screen must unregister the compass from the sensor manager.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
