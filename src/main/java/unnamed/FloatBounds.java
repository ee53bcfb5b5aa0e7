/*
 * A closed float range, as sliders and clamps take it; a is the start and b the end.
 */
package unnamed;

public abstract class FloatBounds {
    public float start;
    public float end;
}
