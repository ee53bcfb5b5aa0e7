/*
 * Holds the synthesizer's shared tone settings.
 */
package unnamed;

public final class ToneDefaults {
    public static final SharedState shared = new SharedState();
}
