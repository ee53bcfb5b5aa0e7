/*
 * Stand-in (stubs/): a function type of 6 arguments; the composable lambda is declared to be one, and nothing calls it so.
 */
package unnamed;

public interface Lambda6 {
}
