/*
 * Stand-in (stubs/): the runtime's boxed int argument.
 */
package unnamed;

public class IntValue {
    public int value;
}
