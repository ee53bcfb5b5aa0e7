/*
 * Stand-in (stubs/): a mutable float box.
 */
package unnamed;

public final class FloatCell {
    public float value;
}
