/*
 * Feeds a sine wave to Robolectric's audio record source and checks the sound-level screen's
 * permission flow and its dBFS readout. The source reads the shared amplitude on every buffer. The
 * test changes the level just by writing that field, then lays the screen out again until the
 * expected text appears.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundLevelTest {
    static final String[] MICROPHONE = {"android.permission.RECORD_AUDIO"};
    /**
     * Volatile because the reader thread in the audio record source reads it while the test thread
     * writes it.
     */
    static volatile float amplitude;

    @After
    public void clear() {
        ShadowAudioRecord.clearSource();
    }

    /** Waits until the screen shows text, laying it out again while the reader thread feeds levels in. */
    static void await(Ui ui, String text) throws InterruptedException {
        // At most 200 tries of 10 ms, about two seconds, before shows fails with the texts on
        // screen.
        for (int i = 0; i < 200 && !ui.texts().contains(text); i++) {
            Thread.sleep(10);
            ui.layout();
        }
        ui.shows(text);
    }

    /** Without the permission the screen asks for it; a refusal keeps asking, a grant shows the level of a sine fed to the microphone. */
    @Test
    public void asksForTheMicrophoneThenShowsTheLevel() throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long phase;

            @Override
            public int readInFloatArray(float[] data, int offset, int size, boolean blocking) {
                // A 440 Hz sine at 48000 samples a second. Phase carries on across reads so the
                // wave is continuous, and the short sleep paces the reader thread.
                for (int i = 0; i < size; i++) data[offset + i] = amplitude * (float) Math.sin(2 * Math.PI * 440 * phase++ / 48000);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        Ui ui = new Ui();
        ui.tap("Sound level");
        ShadowActivity shadow = shadowOf(ui.activity);
        // -1 is Android's PERMISSION_DENIED and 0 its PERMISSION_GRANTED; both answers go through
        // the same request and result path.
        for (int answer : new int[]{-1, 0}) {
            ui.tap("Allow microphone");
            assertArrayEquals(MICROPHONE, shadow.getLastRequestedPermission().requestedPermissions);
            if (answer == 0) shadowOf(ui.activity.getApplication()).grantPermissions(MICROPHONE);
            // The system's answer, as the permission screen hands it back.
            Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", MICROPHONE).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer});
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
            ui.layout();
        }
        amplitude = 0.5f;
        // Both expected texts equal 20·log10 of the sine's RMS, peak/√2, rounded: 0.5 gives about
        // -9.03 and 0.05 about -29.03.
        await(ui, "-9 dBFS");
        amplitude = 0.05f;
        await(ui, "-29 dBFS");
        ui.tap("Back");
    }
}
