/*
 * Stand-in (stubs/): a function of one argument, as the compiled lambdas use it.
 */
package unnamed;

public interface yr {
    Object g(Object value);
}
