/*
 * Canvas draw hook that asks the town activity to draw a rounded border in the given rectangle,
 * using the int passed at construction, converted to float, as the border value.
 */
package app.listeners;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.melritor.ui.activity.TownActivity;

import java.util.List;

import drawing.OnCanvasDrawListener;

public final class TownDrawListener implements OnCanvasDrawListener {

    public final TownActivity activity;

    public final int scale;

    public TownDrawListener(TownActivity activity, int scale) {
        this.activity = activity;
        this.scale = scale;
    }

    @Override
    public final void drawOnCanvas(Canvas canvas, RectF rect) {
        List<String> list = TownActivity.sceneIds;
        float border = scale;
        activity.drawRoundBorder(canvas, rect, border);
    }
}
