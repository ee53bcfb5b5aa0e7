/*
 * A permission's state: a granted, b the request.
 */
package unnamed;

public final class ir {
    public boolean a;
    public nr b;
}
