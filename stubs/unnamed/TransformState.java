/*
 * Stand-in (stubs/): the transform of a draw context; context is that draw context.
 */
package unnamed;

public class TransformState {
    public Object context;
}
