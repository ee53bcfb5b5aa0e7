/*
 * Stand-in (stubs/): a saved-state owner, named by creation-extras keys.
 */
package unnamed;

public interface StateOwner {
}
