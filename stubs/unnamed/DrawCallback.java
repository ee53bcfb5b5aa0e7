/*
 * Stand-in (stubs/): a function that draws on the paint scope it is given.
 */
package unnamed;

public interface DrawCallback {
    Object draw(Object scope);
}
