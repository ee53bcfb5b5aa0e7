/*
 * Stand-in (stubs/): the extras a model is created with.
 */
package unnamed;

public class CreationData {
}
