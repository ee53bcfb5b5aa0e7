/*
 * Renders a metronome click track into an AudioTrack in fixed 960-sample blocks at 48 kHz, using a
 * BeatClock that maps beat indices to sample positions. Each call re-anchors the clock if the
 * tempo or beats per bar changed, turns beats that fall inside the block into Ticks, mixes
 * decaying sine clicks into the buffer, writes it, and returns the newest tick the playback head
 * has passed. The fields carry state between calls: the next block's start, the last eight ticks
 * and one click still sounding past the block end.
 */
package unnamed;

import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ToneSynthesizer {
    public BeatClock clock;
    public AudioTrack track;
    public float[] buffer;
    public long sampleIndex;

    public float tempo;

    public int beatCount;

    public List recentNotes;

    public Tick pendingNote;

    /**
     * Called once per block. The buffer needs at least 960 entries, since offsets run from 0 to
     * 959, and the whole buffer is written each call. Returns null when no kept tick has been
     * played yet.
     */
    public final Tick synthesize48000(float tempo, int bc) {

        AudioTrack t = this.track;
        BeatClock clock = this.clock;
        float[] out = this.buffer;

        if (tempo != this.tempo || bc != this.beatCount)
        {
            // Re-anchoring at the first beat not yet rendered starts the new tempo and bar count
            // there, so beat-in-bar counting restarts from that beat.
            long endPos = sampleIndex;

            // advance to the first beat at or after endPos
            while (clock.sampleAtBeat(clock.beatIndex) < endPos)
                clock.beatIndex++;

            // re-anchor the clock at that beat
            clock.anchorSample = clock.sampleAtBeat(clock.beatIndex);
            clock.anchorBeat = clock.beatIndex;

            clock.tempo = tempo;
            clock.beatsPerBar = bc;

            this.tempo = tempo;
            this.beatCount = bc;
        }

        Arrays.fill(out, 0f);

        long endExcl = sampleIndex + 960;

        // collect the ticks that start inside this block
        List<Tick> list = new ArrayList<>();
        while (true)
        {
            long start = clock.sampleAtBeat(clock.beatIndex);
            if (start >= endExcl) break;

            int beatsPerBar = clock.beatsPerBar;
            // floorMod keeps the result in 0..beatsPerBar-1 even for beats before the anchor: with
            // anchorBeat 3 and 4 beats per bar, beatIndex 5 gives 2 and beatIndex 2 gives 3.
            int beatInBar = (int) Math.floorMod(clock.beatIndex - clock.anchorBeat, (long) beatsPerBar);

            Tick tick = new Tick();
            tick.samplePosition = start;
            tick.beatInBar = beatInBar;
            tick.accented = beatsPerBar > 1 && beatInBar == 0;
            list.add(tick);

            clock.beatIndex++;
        }

        if (!list.isEmpty())
        {
            // The history is merged and then trimmed, so recentNotes holds at most the 8 latest
            // ticks for the playhead search at the end.
            List<Tick> z = ListOps.concat(recentNotes, list);
            int n = 8;
            int size = z.size();

            // keep only the last n ticks
            if (n >= size)
            {
                recentNotes = ListOps.copyOf(z);
            }
            else
            {
                ArrayList<Tick> last = new ArrayList<>(n);
                if (z instanceof RandomAccess)
                {
                    for (int i = size - n; i < size; i++)
                        last.add(z.get(i));
                }
                else
                {
                    Iterator<Tick> iterator = z.listIterator(size - n);
                    while (iterator.hasNext())
                        last.add(iterator.next());
                }
                recentNotes = last;
            }
        }

        // The click carried over from the previous block is mixed in first, so its tail continues
        // where it was cut.
        List<Tick> newList = ListOps.concat
        (
            pendingNote != null
                ? CommonUtils.singletonList(pendingNote)
                : EmptyItemList.instance,
            list
        );

        pendingNote = null;

        for (Object element : newList) {

            Tick ev = (Tick) element;

            long ns = ev.samplePosition;

            // end sample
            long ne = ns + 960;

            // range
            long from = Math.max(ns, sampleIndex);
            long to = Math.min(ne, endExcl);

            for (long i = from; i < to; i++) {
                int age = (int) (i - ev.samplePosition);
                int k = (int) (i - sampleIndex);
                float y = out[k];
                float frequency = ev.accented ? 1000f : 800f;
                // The envelope falls from 1 to e^-6, about 0.0025, across the 960-sample click.
                // Accented ticks sound at 1000 Hz, others at 800 Hz, with a peak of 0.8.
                double e = Math.exp(-6.0 * age / 960);
                double amp = Math.sin(2 * Math.PI * frequency * age / 48000.0) * e * 0.8;

                out[k] = y + (float) amp;
            }
            if (ne > endExcl) pendingNote = ev;
        }

        t.write(out, 0, out.length, AudioTrack.WRITE_BLOCKING);
        sampleIndex = endExcl;

        // The head position is read as an unsigned 32-bit frame count so it can be compared with
        // the long sample positions.
        long playhead = t.getPlaybackHeadPosition() & 0xffffffffL;

        // latest recent tick that has already been played
        ListIterator iterator = recentNotes.listIterator(recentNotes.size());
        while (iterator.hasPrevious())
        {
            Tick note = (Tick) iterator.previous();
            if (note.samplePosition <= playhead) return note;
        }
        return null;
    }
}
