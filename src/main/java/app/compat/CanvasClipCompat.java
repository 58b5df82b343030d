package app.compat;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Removes the given rectangle from the canvas clip, so later drawing skips that area.
 */
public final class CanvasClipCompat {
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
