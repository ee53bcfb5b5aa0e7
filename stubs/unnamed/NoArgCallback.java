/*
 * Stand-in (stubs/): a function of no arguments, as the compiled lambdas use it.
 */
package unnamed;

public interface NoArgCallback {
    Object invoke();
}
