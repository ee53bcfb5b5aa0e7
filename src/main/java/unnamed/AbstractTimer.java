/*
 * Declares an abstract subclass of b40 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTimer extends b40 {
}
