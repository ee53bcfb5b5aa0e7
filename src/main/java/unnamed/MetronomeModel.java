/*
 * The metronome: while started, a playback thread renders clicks with a ToneSynthesizer into a streaming AudioTrack at the current tempo and beats per bar; the newest beat heard is kept for the screen. It stops when the app leaves.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * The UI calls start and stop. The playback thread reads tempo and beatsPerBar for each block it
 * synthesizes and writes tick.
 */
public final class MetronomeModel extends ManagedModel {
    public final ObjectState tempo = ComposeUtils.createStateHolder(120f);
    public final ObjectState beatsPerBar = ComposeUtils.createStateHolder(4);
    public final ObjectState running = ComposeUtils.createStateHolder(Boolean.FALSE);
    public final ObjectState tick = ComposeUtils.createStateHolder(null);
    /**
     * playing is written by start and stop and read by the playback thread without the lock, so it
     * is volatile.
     */
    volatile boolean playing;
    Thread thread;

    public MetronomeModel() {
        // Leaving the app, marked by the process lifecycle's ON_STOP, stops playback.
        AppLifecycleOwner.INSTANCE.getLifecycle().addObserver((owner, event) -> {
            if (event == LifecycleEvent.ON_STOP) stop();
        });
    }

    public synchronized void start() {
        // A second start while playing returns at once, so there is at most one playback thread.
        if (playing) return;
        playing = true;
        running.setValue(Boolean.TRUE);
        thread = new Thread(this::play, "metronome");
        thread.start();
    }

    public void stop() {
        Thread playback;
        // The thread is taken and cleared under the lock. join happens outside it, so start and
        // stop are not blocked while playback winds down.
        synchronized (this) {
            playing = false;
            playback = thread;
            thread = null;
        }
        running.setValue(Boolean.FALSE);
        // thread is null if playback never started. Joining from the playback thread itself would
        // wait on itself, so that case is skipped.
        if (playback != null && playback != Thread.currentThread()) {
            try {
                playback.join();
            } catch (InterruptedException error) {
                // The interrupt status is restored, so the caller can still see that it was
                // interrupted.
                Thread.currentThread().interrupt();
            }
        }
    }

    void play() {
        // The buffer is 960 samples × 4 bytes per float × 4, which is 15360 bytes. That is four 20
        // ms blocks at 48 kHz mono.
        AudioTrack track = new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_FLOAT).build())
                .setTransferMode(AudioTrack.MODE_STREAM).setBufferSizeInBytes(960 * 4 * 4).build();
        try {
            track.play();
            ToneSynthesizer synthesizer = new ToneSynthesizer();
            synthesizer.clock = new BeatClock();
            synthesizer.track = track;
            synthesizer.buffer = new float[960];
            synthesizer.recentNotes = EmptyItemList.instance;
            // playing is checked once per synthesize call, so stopping takes effect after the
            // current block.
            while (playing) {
                Tick heard = synthesizer.synthesize48000((Float) tempo.getValue(), (Integer) beatsPerBar.getValue());
                // A null result leaves the last beat shown.
                if (heard != null) tick.setValue(heard);
            }
        } finally {
            // The track is released even when playback throws.
            track.release();
        }
    }

    @Override
    public void onCleared() {
        // Clearing the model stops playback and waits for the thread.
        stop();
    }
}
