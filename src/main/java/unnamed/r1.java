/*
 * Holds a registered launcher: the registry and the key it is under.
 */
package unnamed;

public final class r1 {
    public se registry;
    public String key;
}
