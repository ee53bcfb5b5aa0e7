/*
 * Stand-in (stubs/): a function of two arguments that can be composed as a block.
 */
package unnamed;

public interface BiCallback extends ComposableBlock {
}
