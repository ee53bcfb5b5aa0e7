/*
 * Stand-in (stubs/): checks that a lambda takes the expected number of arguments.
 */
package unnamed;

public final class ArityCheck {
    public static void ensureArity(int arity, LambdaBase block) {
        if (block.arity != arity) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to a function of " + arity + " arguments");
        }
    }
}
