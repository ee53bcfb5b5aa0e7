/*
 * Stand-in (stubs/): the context of a resolve request.
 */
package unnamed;

public class RequestContext {
}
