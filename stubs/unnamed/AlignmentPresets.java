/*
 * Stand-in (stubs/): an alignment, as fractions from -1 (start, top) to 1 (end, bottom); as a modifier it aligns its node in a box.
 */
package unnamed;

public final class AlignmentPresets extends UiModifier {
    public static final AlignmentPresets center = new AlignmentPresets(0f, 0f);
    public static final AlignmentPresets centerHorizontally = center;
    public final float horizontal, vertical;

    public AlignmentPresets(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    int x(int space, int size) {
        return Math.round((space - size) * (1f + horizontal) / 2f);
    }

    int y(int space, int size) {
        return Math.round((space - size) * (1f + vertical) / 2f);
    }
}
