/*
 * The synthesizer's shared tone settings.
 */
package unnamed;

public final class SharedState {
}
