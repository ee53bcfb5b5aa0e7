/*
 * Stand-in (stubs/): the base of compiled lambdas, holding their arity.
 */
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
