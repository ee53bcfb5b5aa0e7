/*
 * Stand-in (stubs/): the configuration a semantics modifier node writes into.
 */
package unnamed;

public class SemanticsReceiver extends SemanticsConfig {
}
