/*
 * Stand-in (stubs/): the runtime's mutable state.
 */
package unnamed;

public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
