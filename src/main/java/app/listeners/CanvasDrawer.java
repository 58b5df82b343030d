/*
 * Adapts a draw callback to the town activity, drawing a rounded border into the given rectangle
 * with the vertical offset fixed at construction.
 */
package app.listeners;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.melritor.ui.activity.TownActivity;

import drawing.DrawCallback;

import java.util.List;

public final class CanvasDrawer implements DrawCallback {
    public final TownActivity activity;
    public final int offset;

    public CanvasDrawer(TownActivity townActivity, int i) {
        this.activity = townActivity;
        this.offset = i;
    }

    @Override
    public final void draw(Canvas canvas, RectF rectF) {
        List<String> sceneIds = TownActivity.SCENE_IDS;
        // The integer offset is widened to float for drawRoundBorder and is the same on every
        // draw.
        float offy = this.offset;
        this.activity.drawRoundBorder(canvas, rectF, offy);
    }
}
