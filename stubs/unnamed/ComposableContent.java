/*
 * Stand-in (stubs/): a function of three arguments.
 */
package unnamed;

public interface ComposableContent {
    Object invoke(Object first, Object second, Object third);
}
