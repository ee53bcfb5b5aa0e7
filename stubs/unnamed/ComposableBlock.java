/*
 * Stand-in (stubs/): a composable block of the composer and its flags.
 */
package unnamed;

public interface ComposableBlock {
    Object invoke(Object first, Object second);
}
