package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MetronomeTest.RecordingTrack.class)
public class MetronomeTest {
    /** Robolectric's AudioTrack, also keeping the floats written; each write takes a permit of gate, and all that is written counts as played. */
    @Implements(AudioTrack.class)
    public static class RecordingTrack extends ShadowAudioTrack {
        static final List<Float> written = new ArrayList<>();
        static final Semaphore gate = new Semaphore(0);
        static int lag;

        @Implementation
        protected int native_write_float(float[] data, int offset, int size, int format, boolean blocking) {
            gate.acquireUninterruptibly();
            synchronized (written) {
                for (int i = offset; i < offset + size; i++) written.add(data[i]);
            }
            return size;
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            synchronized (written) {
                return Math.max(0, written.size() - lag);
            }
        }
    }

    @Before
    public void reset() {
        RecordingTrack.written.clear();
        RecordingTrack.gate.drainPermits();
        RecordingTrack.lag = 0;
    }

    static float[] samples() {
        synchronized (RecordingTrack.written) {
            float[] out = new float[RecordingTrack.written.size()];
            for (int i = 0; i < out.length; i++) out[i] = RecordingTrack.written.get(i);
            return out;
        }
    }

    /** Where clicks start (a silent sample before a sounding one), each negated when its tone is 1000 Hz: only that one is below 0 after 27 samples. */
    static List<Integer> clicks(float[] s) {
        List<Integer> found = new ArrayList<>();
        for (int i = 0; i + 27 < s.length; i++) {
            if (s[i] == 0f && s[i + 1] != 0f && (i == 0 || s[i - 1] == 0f)) found.add(s[i + 27] < 0f ? -i : i);
        }
        return found;
    }

    /** Lets the playback thread write blocks more blocks and waits until it waits for the next. */
    static void play(int blocks) throws InterruptedException {
        int before = samples().length;
        RecordingTrack.gate.release(blocks);
        while (samples().length < before + blocks * 960 || !RecordingTrack.gate.hasQueuedThreads()) Thread.sleep(1);
    }

    /** At 120 bpm in 4 clicks come every 24000 samples, bar first at 1000 Hz; 90 bpm spaces them 32000 from the next beat; Stop ends the writes. */
    @Test
    public void clicksFollowTempoAndStop() throws Exception {
        Ui ui = new Ui();
        ui.tap("Metronome");
        ui.shows("120 bpm");
        ui.shows("Beats per bar: 4");
        ui.tap("Start");
        play(200);
        assertEquals(List.of(0, 24000, 48000, 72000, -96000, 120000, 144000, 168000), clicks(samples()));
        for (int i = 0; i < 6; i++) ui.tap("Tempo -");
        ui.shows("90 bpm");
        play(150);
        List<Integer> heard = clicks(samples()).subList(8, 13);
        assertEquals(List.of(-192000, -216000, 248000, 280000, 312000), heard);
        ShadowLooper.idleMainLooper();
        ui.layout();
        ui.shows("Beat: 4");
        RecordingTrack.gate.release(Integer.MAX_VALUE / 2);
        ui.tap("Stop");
        int stopped = samples().length;
        Thread.sleep(50);
        assertEquals(stopped, samples().length);
        ui.shows("Start");
    }

    /** A re-created activity shows the metronome still playing; once the app is stopped for 700 ms it stops. */
    @Test
    public void playsOnThroughRecreateAndStopsWhenTheAppLeaves() {
        AppLifecycleOwner app = AppLifecycleOwner.INSTANCE;
        app.startedCount = app.resumedCount = 0; // the activities of earlier tests in this process are left running
        RecordingTrack.gate.release(Integer.MAX_VALUE / 2);
        Ui ui = new Ui();
        ui.tap("Metronome");
        ui.tap("Start");
        ui.recreate();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ui.layout();
        ui.shows("Stop");
        ui.controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ui.activity.metronome.playing);
    }

    /** A tempo change re-anchors at the next beat of the old tempo, which starts a bar; a click runs on into the next block; the newest played tick is returned. */
    @Test
    public void blockRules() {
        RecordingTrack.gate.release(Integer.MAX_VALUE / 2);
        AudioTrack track = new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_FLOAT).build())
                .setTransferMode(AudioTrack.MODE_STREAM).build();
        ToneSynthesizer synthesizer = new ToneSynthesizer();
        synthesizer.clock = new BeatClock();
        synthesizer.track = track;
        synthesizer.buffer = new float[960];
        synthesizer.recentNotes = EmptyItemList.instance;
        RecordingTrack.lag = 1920;
        Tick tick = null;
        for (int block = 0; block < 26; block++) tick = synthesizer.synthesize48000(120f, 3);
        assertEquals(0, tick.samplePosition);
        for (int block = 26; block < 30; block++) tick = synthesizer.synthesize48000(120f, 3);
        assertEquals(24000, tick.samplePosition);
        assertEquals(1, tick.beatInBar);
        assertFalse(tick.accented);
        for (int block = 30; block < 90; block++) tick = synthesizer.synthesize48000(90f, 3);
        assertEquals(List.of(0, 24000, -48000, 80000), clicks(samples()));
        assertEquals(80000, tick.samplePosition);
        assertEquals(1, tick.beatInBar);
        float[] s = samples();
        assertTrue(s[80639] != 0f && s[80640] != 0f && s[80959] != 0f && s[80960] == 0f);
    }
}
