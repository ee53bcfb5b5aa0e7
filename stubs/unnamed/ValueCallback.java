/*
 * Stand-in (stubs/): a function of one argument, as the compiled lambdas use it.
 */
package unnamed;

public interface ValueCallback {
    Object invoke(Object value);
}
