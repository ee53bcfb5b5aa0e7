/*
 * Draws a rotating dial with labels, needles and an optional ring on a drawing scope, returning
 * the unit value. A fixed marker is drawn above the dial first, then the canvas is saved and
 * rotated by the negated radiusFactor around the center, and the rings, ticks, labels, needles and
 * hub are drawn in that rotated frame. The canvas and the draw context size are restored on both
 * normal exit and exception. Last, when progressValue is set, a ring whose color and stroke grow
 * with its magnitude is drawn outside the rotation.
 */
package unnamed;

import java.util.Iterator;

public final class ClockDrawer implements DrawCallback {
    public long hourColor;
    /**
     * Used as the dial's rotation; the canvas turns by its negative.
     */
    public float radiusFactor;
    public long tickColor;
    public long primaryColor;
    public long secondaryColor;
    public long accentColor;
    /**
     * Null skips the outer ring entirely.
     */
    public Float progressValue;
    public LabelMeasurer textMeasurer;
    public LabelStyle primaryTextStyle;
    public LabelStyle secondaryTextStyle;

    @Override
    public final Object draw(Object obj) {
        long primary = this.primaryColor;
        float rotation = this.radiusFactor;
        Float progress = this.progressValue;
        long secondary = this.secondaryColor;
        long hour = this.hourColor;
        long tick = this.tickColor;
        long accent = this.accentColor;
        LabelMeasurer measurer = this.textMeasurer;
        LabelStyle primaryStyle = this.primaryTextStyle;
        LabelStyle secondaryStyle = this.secondaryTextStyle;
        PaintScope drawScope = (PaintScope) obj;
        // Sizes and offsets are longs carrying two float bit patterns, x or width in the high 32
        // bits and y or height in the low 32; the center is half of each.
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0f;
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The radius leaves a 3 dp margin: a 200 by 300 px area at density 2 gives 100 minus 6, so
        // 94 px.
        float radius = SizeUtil.minDimension(drawScope.getSize()) / 2.0f - drawScope.getDensity() * 3.0f;
        // Fixed marker above the dial
        PathWrapper marker = PathFactory.create();
        int xBits = (int) (center >> 32);
        float markerX = Float.intBitsToFloat(xBits);
        int yBits = (int) (center & 0xffffffffL);
        // The triangle's tip sits 1 dp above the dial's top edge and its 10 dp wide base 11 dp
        // above, pointing down at the dial.
        marker.moveTo(markerX, Float.intBitsToFloat(yBits) - radius - drawScope.getDensity() * 1.0f);
        marker.lineTo(Float.intBitsToFloat(xBits) - drawScope.getDensity() * 5.0f, Float.intBitsToFloat(yBits) - radius - drawScope.getDensity() * 11.0f);
        float markerX1 = Float.intBitsToFloat(xBits);
        marker.lineTo(drawScope.getDensity() * 5.0f + markerX1, Float.intBitsToFloat(yBits) - radius - drawScope.getDensity() * 11.0f);
        marker.close();
        PaintScope.drawPathDefault(drawScope, marker, primary, null, 60);
        float negatedRotation = -rotation;
        DrawContextState context = drawScope.getDrawContext();
        long previousSize = context.getSize();
        // This save pairs with the restore in both the catch block and after the try, so the
        // rotation does not carry over into the progress ring.
        context.getCanvas().save();
        try {
            // Rotate the dial around its center
            CanvasOps canvas = ((DrawContextState) ((TransformState) context.transform).context).getCanvas();
            canvas.translate(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            canvas.rotate(negatedRotation);
            canvas.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
            // Two thin rings at full and 0.9 radius frame the tick band.
            PaintScope.drawCircleDefault(drawScope, hour, radius, center, 0.0f, CommonUtils.dpStroke(drawScope, 0.7f), 104);
            PaintScope.drawCircleDefault(drawScope, hour, radius * 0.9f, center, 0.0f, CommonUtils.dpStroke(drawScope, 0.7f), 104);
            float angle = 0.0f;
            // Ticks every 5 degrees, 72 in all, run from an inner radius out to 0.9 radius along
            // (sin, -cos), so angle 0 points up.
            while (angle < 360.0f) {
                float widthFactor = 0.6f;
                double radians = Math.toRadians(angle);
                float dirX = (float) Math.sin(radians);
                float dirY = -(float) Math.cos(radians);
                long direction = (long) Float.floatToRawIntBits(dirX) << 32 | Float.floatToRawIntBits(dirY) & 0xffffffffL;
                float quarterRemainder = angle % 90.0f;
                // Inner radius by angle: 0.74 at multiples of 90, 0.78 at other multiples of 30,
                // 0.84 at other multiples of 15, and 0.87 otherwise; e.g. 45 gives 0.84 and 50
                // gives 0.87.
                float innerRadius = (quarterRemainder == 0.0f ? 0.74f
                        : angle % 30.0f == 0.0f ? 0.78f : angle % 15.0f == 0.0f ? 0.84f : 0.87f) * radius;
                long lineColor;
                // Quarter ticks use the tick color and all others the secondary color; multiples
                // of 30 are drawn 0.9 dp wide, the rest 0.6 dp.
                if (quarterRemainder == 0.0f) {
                    lineColor = tick;
                } else {
                    lineColor = secondary;
                }
                int dxBits = (int) (direction >> 32);
                float innerX = Float.intBitsToFloat(dxBits) * innerRadius;
                int dyBits = (int) (direction & 0xffffffffL);
                float innerY = Float.intBitsToFloat(dyBits) * innerRadius;
                long start = OffsetMath.plus(center,
                        (long) Float.floatToRawIntBits(innerX) << 32 | Float.floatToRawIntBits(innerY) & 0xffffffffL);
                float outerX = Float.intBitsToFloat(dxBits) * radius * 0.9f;
                float outerY = Float.intBitsToFloat(dyBits) * radius * 0.9f;
                long end = OffsetMath.plus(center,
                        (long) Float.floatToRawIntBits(outerX) << 32 | Float.floatToRawIntBits(outerY) & 0xffffffffL);
                if (angle % 30.0f == 0.0f) {
                    widthFactor = 0.9f;
                }
                PaintScope.drawLineDefault(drawScope, lineColor, start, end, widthFactor * drawScope.getDensity(), 496);
                angle += 5.0f;
            }
            Iterator iterator = DialLabels.LABELS.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the int counter wrapping negative.
                if (index < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                // Only even-indexed labels are drawn, at index times 45 degrees, so indexes 0, 2,
                // 4 and 6 land at 0, 90, 180 and 270; index 0 takes the primary color and the
                // others the tick color.
                if (index % 2 == 0) {
                    double radians = Math.toRadians(index * 45.0);
                    MeasuredLabel measured = LabelMeasurer.measure(measurer, label,
                            LabelStyle.copyWithColor(primaryStyle, index == 0 ? primary : tick, 0L, null, 16777214));
                    long labelSize = measured.size;
                    // Labels sit at 0.6 radius from the center and are shifted back by half their
                    // measured width and height so they are centered on that point.
                    float x = (float) Math.sin(radians) * radius * 0.6f - (int) (labelSize >> 32) / 2.0f;
                    float y = -(float) Math.cos(radians) * radius * 0.6f - (int) (labelSize & 0xffffffffL) / 2.0f;
                    TextDrawing.drawLabel(drawScope, measured,
                            OffsetMath.plus(center,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
                }
                index = nextIndex;
            }
            // Degree numbers fill the 30-degree marks that the even-indexed labels leave free,
            // drawn in the secondary style and color.
            Integer[] degrees = new Integer[]{30, 60, 120, 150, 210, 240, 300, 330};
            Iterator degreeIterator = SharedHelpers.listOf(degrees).iterator();
            while (degreeIterator.hasNext()) {
                int intValue = ((Number) degreeIterator.next()).intValue();
                double radians = Math.toRadians(intValue);
                MeasuredLabel measured = LabelMeasurer.measure(measurer, String.valueOf(intValue),
                        LabelStyle.copyWithColor(secondaryStyle, secondary, 0L, null, 16777214));
                long labelSize = measured.size;
                float x = (float) Math.sin(radians) * radius * 0.6f - (int) (labelSize >> 32) / 2.0f;
                float y = -(float) Math.cos(radians) * radius * 0.6f - (int) (labelSize & 0xffffffffL) / 2.0f;
                TextDrawing.drawLabel(drawScope, measured,
                        OffsetMath.plus(center,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
            }
            // Both needles are triangles 14 dp wide at the center and 0.52 radius long, one
            // pointing up in the primary color and one down in the secondary color, topped by a 3
            // dp hub.
            float needleLength = radius * 0.52f;
            float needleHalfWidth = drawScope.getDensity() * 7.0f;
            PathWrapper northNeedle = PathFactory.create();
            northNeedle.moveTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) - needleLength);
            northNeedle.lineTo(Float.intBitsToFloat(xBits) + needleHalfWidth, Float.intBitsToFloat(yBits));
            northNeedle.lineTo(Float.intBitsToFloat(xBits) - needleHalfWidth, Float.intBitsToFloat(yBits));
            northNeedle.close();
            PaintScope.drawPathDefault(drawScope, northNeedle, primary, null, 60);
            PathWrapper southNeedle = PathFactory.create();
            southNeedle.moveTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + needleLength);
            southNeedle.lineTo(Float.intBitsToFloat(xBits) + needleHalfWidth, Float.intBitsToFloat(yBits));
            southNeedle.lineTo(Float.intBitsToFloat(xBits) - needleHalfWidth, Float.intBitsToFloat(yBits));
            southNeedle.close();
            PaintScope.drawPathDefault(drawScope, southNeedle, secondary, null, 60);
            PaintScope.drawCircleDefault(drawScope, accent, drawScope.getDensity() * 3.0f, center, 0.0f, null, 120);
        } catch (Throwable th) {
            context.getCanvas().restore();
            context.setSize(previousSize);
            throw th;
        }
        context.getCanvas().restore();
        context.setSize(previousSize);
        if (progress != null) {
            // Strength is the absolute progress over 40 clamped to 0..1; progress 20 gives
            // strength 0.5, the primary color since 20 exceeds 8, a 3.8 dp stroke and 0.25 + 0.55
            // × 0.5 = 0.525 as the argument after the center.
            float strength = ComposeUtils.coerceInFloat(Math.abs(progress.floatValue()) / 40.0f, 0.0f, 1.0f);
            PaintScope.drawCircleDefault(drawScope, Math.abs(progress.floatValue()) > 8.0f ? primary : secondary, radius * 0.97f, center,
                    strength * 0.55f + 0.25f, CommonUtils.dpStroke(drawScope, 6.0f * strength + 0.8f), 96);
        }
        return UnitValue.INSTANCE;
    }
}
