/*
 * Stand-in (stubs/): the runtime's read-only state.
 */
package unnamed;

public interface ValueState {
    Object getValue();
}
