/*
 * Stand-in (stubs/): a function of three arguments (a box content takes its scope, the composer and its flags).
 */
package unnamed;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
