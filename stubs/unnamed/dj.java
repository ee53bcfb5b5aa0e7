/*
 * Stand-in (stubs/): the coroutine delay: runs a block, or resumes a continuation, after a time in milliseconds.
 */
package unnamed;

public interface dj {
    ik c(long time, ys0 block, rh context);

    void d(long time, jb continuation);
}
