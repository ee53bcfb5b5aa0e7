/*
 * Stand-in (stubs/): the UI toolkit's path.
 */
package unnamed;

public interface PathBuilder {
    void reset();

    /** Sets this path to a combined with b by operation op (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    void combine(PathBuilder a, PathBuilder b, int op);

    static void addRoundedBox(PathBuilder path, RoundedBox box) {
        float[] radii = {box.topLeftRadius, box.topLeftRadius, box.topRightRadius, box.topRightRadius,
                box.bottomRightRadius, box.bottomRightRadius, box.bottomLeftRadius, box.bottomLeftRadius};
        ((PathWrapper) path).internalPath.addRoundRect(box.left, box.top, box.right, box.bottom, radii, android.graphics.Path.Direction.CCW);
    }
}
