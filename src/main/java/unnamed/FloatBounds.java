/*
 * A closed float range, from start to end, as sliders and clamps take it.
 */
package unnamed;

public abstract class FloatBounds {
    public float start;
    public float end;
}
