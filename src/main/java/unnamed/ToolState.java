/*
 * The states of a home screen item.
 */
package unnamed;

public enum ToolState {
    d, e
}
