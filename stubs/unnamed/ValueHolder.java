/*
 * Stand-in (stubs/): holds a value.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
