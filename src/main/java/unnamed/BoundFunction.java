/*
 * A BiCallback whose classId picks its behaviour, and whose fields arg0..arg7 hold values bound
 * before invoke is called. Id 0 forwards them, together with the first argument, to
 * ScreenContent.render. Any other id draws an inset rounded-box border whose path is rebuilt only
 * when the inset changes.
 */
package unnamed;

public final class BoundFunction implements BiCallback {
    public final byte classId;
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;

    public BoundFunction(byte id) {
        classId = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (classId) {
            case (byte) 0x00: {
    ScreenContent.render
    ((ScreenState) arg0, (ScreenModel) arg1, (MetronomeModel) arg2, (EventHandler) arg3, (ActionHandler) arg4, (BiCallback) arg5, (ThemeSpec) arg6, (ModifierSpec) arg7, (ComposerScope) first, ComposeFlags.adjustChangedFlags(822083585));
return UnitResult.INSTANCE;
}
            default: {
    ShapeBounds bounds = (ShapeBounds) arg1;
    FloatBox cachedInset = (FloatBox) arg2;
    ObjectBox cachedPath = (ObjectBox) arg3;
    PathBuilder outline = (PathBuilder) arg4;
    PathBuilder innerPath = (PathBuilder) arg5;
    RoundedBox box = (RoundedBox) arg6;
    BrushPaint brush = (BrushPaint) arg7;
    DrawContext scope = (DrawContext) first;
    float value = (Float) second;
if (!bounds.isEmpty()) {
    float inset = 0f;
    // The inset is the stroke width, clamped to zero below and to half the smaller side, with both
    // rounded up: a value of 3.2 on a 10-wide box gives min(4, 5) = 4.
    float min = Math.min((float) Math.ceil(value < 0f ? 0f : value),
            (float) Math.ceil(bounds.minDimension() / 2f));
    if (!(min < 0f)) {
        inset = min;
    }
    // the border covers the whole shape, so no inner hole is cut
    boolean filled = 2f * inset > bounds.minDimension();
    // cachedInset and cachedPath are boxes kept across calls, so the path work below reruns only
    // when the inset differs from the last one built.
    if (cachedInset.value != inset) {
        outline.reset();
        PathBuilder.addRoundedBox(outline, box);
        if (!filled) {
            innerPath.reset();
            RoundedBox insetBox = new RoundedBox
            (
                box.left + inset,
                box.top + inset,
                box.right - inset,
                box.bottom - inset,
                CommonUtils.insetCornerRadius(inset, box.topLeftRadius),
                CommonUtils.insetCornerRadius(inset, box.topRightRadius),
                CommonUtils.insetCornerRadius(inset, box.bottomRightRadius),
                CommonUtils.insetCornerRadius(inset, box.bottomLeftRadius)
            );
            PathBuilder.addRoundedBox(innerPath, insetBox);
            // Combining the inset box into the outline with mode 0 produces the border shape that
            // is cached.
            outline.combine(outline, innerPath, 0);
        }
        cachedPath.value = outline;
        cachedInset.value = inset;
    }
    // Drawing happens on every call from the cached path, even when nothing was rebuilt.
    DrawContext.drawPath(scope, (PathBuilder) cachedPath.value, brush, null, 60);
}
return UnitResult.INSTANCE;
}
        }
    }
}
