/*
 * Stand-in (stubs/): a mutable float box.
 */
package unnamed;

public final class FloatBox {
    public float value;
}
