/*
 * Stand-in (stubs/): a function of three arguments.
 */
package unnamed;

public interface ComposableContent {
    Object invoke4(Object first, Object second, Object third);
}
