/*
 * Stand-in (stubs/): a graphics layer.
 */
package unnamed;

public final class DrawLayer {
}
