/*
 * Stand-in (stubs/): the runtime's marker for an empty slot.
 */
package unnamed;

public class EmptyMarker {
}
