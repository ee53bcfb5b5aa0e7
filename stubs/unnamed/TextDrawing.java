/*
 * Stand-in (stubs/): draws laid-out text.
 */
package unnamed;

public final class TextDrawing {
    public static void drawLabel(PaintScope scope, MeasuredLabel label, long offset) {
        scope.canvas.save();
        scope.canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
        label.layout.draw(scope.canvas);
        scope.canvas.restore();
    }
}
