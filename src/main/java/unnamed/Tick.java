/*
 * A metronome beat: its sample, its place in the bar and whether it is accented.
 */
package unnamed;

public final class Tick {
    public long samplePosition;
    public int beatInBar;
    public boolean accented;
}
