/*
 * Stand-in (stubs/): an owner of a composition.
 */
package unnamed;

public interface CompositionOwner {
    Composer getComposition();
}
