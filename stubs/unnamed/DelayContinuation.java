/*
 * Stand-in (stubs/): a continuation that a delay resumes.
 */
package unnamed;

public interface DelayContinuation {
    void resume();
}
