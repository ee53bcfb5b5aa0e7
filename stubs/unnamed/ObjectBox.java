/*
 * Stand-in (stubs/): a mutable reference box.
 */
package unnamed;

public final class ObjectBox {
    public Object value;
}
