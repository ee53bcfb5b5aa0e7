/*
 * Stand-in (stubs/): resolves a request to a value.
 */
package unnamed;

public interface Resolver {
    Object resolve(RequestContext context);
}
