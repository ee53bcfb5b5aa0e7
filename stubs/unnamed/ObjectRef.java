/*
 * Stand-in (stubs/): a mutable reference box.
 */
package unnamed;

public final class ObjectRef {
    public Object value;
}
