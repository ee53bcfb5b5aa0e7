/*
 * Stand-in (stubs/): the runtime's change list holder; a holds the operations.
 */
package unnamed;

public class EditContext {
    public final ChangeList changes = new ChangeList();
}
