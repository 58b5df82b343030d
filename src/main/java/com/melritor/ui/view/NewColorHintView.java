package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import app.artwork.transform.PixelCanvasController;
import app.util3.NightModeUtil;
import melranix.PaintRegion;

/**
 * Hint layer of color_canvas_layout (added only while hints are on): outlines the cells of the
 * selected colour that are not painted yet, following the controller's translate and scale, as
 * the GL scene's border rects do.
 */
public class NewColorHintView extends View implements PixelCanvasController.CanvasListener {
    public PixelCanvasController painting;
    public final Paint paint = new Paint();

    public NewColorHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void attach(PixelCanvasController controller) {
        this.painting = controller;
        paint.setColor(Color.parseColor(NightModeUtil.isNightMode(getContext()) ? "#FF696F80" : "#666666"));
        invalidate();
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onLayerChanged(Rect invalidatedArea, int filledSeries) {
        invalidate();
    }

    @Override
    public final void onSelectorChanged() {
        invalidate();
    }

    @Override
    public final void onScaleChanged(float scale) {
        invalidate();
    }

    @Override
    public final void onTranslate(float offsetX, float offsetY) {
        invalidate();
    }

    @Override
    public final void onReset() {
        invalidate();
    }

    @Override
    public final void clear() {
        painting = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PixelCanvasController painting = this.painting;
        if (painting == null || painting.gameData == null || painting.gameData.cells == null) {
            return;
        }
        SparseArray<PaintRegion> cells = painting.gameData.cells;
        canvas.save();
        canvas.translate(painting.getTranslateX(), painting.getTranslateY());
        canvas.scale(painting.getScale(), painting.getScaleY());
        for (int i = 0; i < cells.size(); i++) {
            PaintRegion region = cells.valueAt(i);
            // row is the cell's right colour, state what it is painted with
            if (region != null && region.index != -1 && region.row == painting.activeColor && region.state != region.row) {
                paint.setStrokeWidth(Math.max(1.0f, region.bounds.width() / 10.0f));
                canvas.drawRect(region.bounds, paint);
            }
        }
        canvas.restore();
    }
}
