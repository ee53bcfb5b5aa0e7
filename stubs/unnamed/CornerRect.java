/*
 * Stand-in (stubs/): the rounded rectangle of a rounded outline.
 */
package unnamed;

public class CornerRect extends RoundedBox {
    public CornerRect(float left, float top, float right, float bottom, float radius) {
        super(left, top, right, bottom, radius, radius, radius, radius);
    }
}
