/*
 * Stand-in (stubs/): a continuation: resumed with a result.
 */
package unnamed;

public interface ContinuationRef {
    void resumeWith(Object result);
}
