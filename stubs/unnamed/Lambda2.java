/*
 * Stand-in (stubs/): a function of two arguments (a composable block takes the composer and its flags).
 */
package unnamed;

public interface Lambda2 {
    Object invoke(Object first, Object second);
}
