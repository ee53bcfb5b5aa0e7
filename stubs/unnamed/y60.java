/*
 * Stand-in (stubs/): the mutable state under the name ComposeUtils uses.
 */
package unnamed;

public interface y60 extends MutableValueState {
}
