/*
 * Stand-in (stubs/): an owner of a composition.
 */
package unnamed;

public interface el0 {
    Composer getComposition();
}
