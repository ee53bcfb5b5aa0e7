/*
 * Stand-in (stubs/): the empty-slot marker under the name ComposeUtils uses.
 */
package unnamed;

public final class b5 extends EmptyMarker {
}
