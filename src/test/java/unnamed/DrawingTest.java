package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    /** Draws the border of a 100x60 box, square on the left and rounded by 20 on the right, with stroke on a clear bitmap. */
    static Bitmap border(BoundFunction border, float stroke) {
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        border.invoke(new DrawContext(null, new Canvas(bitmap), SizeUtil.of(100f, 60f), 1f), stroke);
        return bitmap;
    }

    /** The border's inset is the stroke rounded up, at least 0 and at most half the box, and the border follows each corner. */
    @Test
    public void borderInsetFollowsTheStroke() {
        BoundFunction border = new BoundFunction((byte) 1);
        border.arg1 = new ShapeBounds(100f, 60f);
        FloatBox inset = new FloatBox();
        inset.value = Float.NaN;
        border.arg2 = inset;
        border.arg3 = new ObjectBox();
        border.arg4 = PathFactory.create();
        border.arg5 = PathFactory.create();
        border.arg6 = new RoundedBox(0f, 0f, 100f, 60f, 0f, 20f, 20f, 0f);
        border.arg7 = new ColorBrush(ColorUtil.of(0xFFFF0000));
        Bitmap thin = border(border, 3.2f);
        assertEquals(Color.RED, thin.getPixel(3, 30));
        assertEquals(Color.RED, thin.getPixel(1, 1));
        assertEquals(0, thin.getPixel(5, 30));
        assertEquals(0, thin.getPixel(50, 30));
        assertEquals(0, thin.getPixel(99, 1));
        assertEquals(Color.RED, border(border, 100f).getPixel(50, 30));
        assertEquals(0, border(border, -1f).getPixel(1, 30));
    }
}
