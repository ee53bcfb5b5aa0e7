/*
 * Stand-in (stubs/): a function of four arguments.
 */
package unnamed;

public interface Lambda4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
