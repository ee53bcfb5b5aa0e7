/*
 * Maps metronome beats to samples at 48 kHz from an anchor beat.
 */
package unnamed;

public final class BeatClock {
    public long beatIndex;
    public long anchorBeat;
    public long anchorSample;
    public float tempo = 120f;
    public int beatsPerBar = 4;

    /** The anchor's sample plus the beats since the anchor times 48000 * 60 / tempo. */
    public long sampleAtBeat(long beat) {
        return anchorSample + Math.round((beat - anchorBeat) * 48000.0 * 60.0 / tempo);
    }
}
