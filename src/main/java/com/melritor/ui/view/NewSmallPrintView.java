/*
 * Draws the controller's pending selections as filled rectangles, each at its source rectangle in
 * its state colour. The view sizes itself to the board grid once attached. All the other canvas
 * callbacks are empty; attach and clear only store and drop the controller.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.PixelCanvasController;
import melranix.PaintRegion;

import java.util.ArrayList;

/**
 * draw layer information
 */
public class NewSmallPrintView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    public PixelCanvasController painting;
    public final Paint paint;

    public NewSmallPrintView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onLayerChanged(Rect rect, int layer) {
    }

    @Override
    public final void onSelectorChanged() {
    }

    @Override
    public final void onScaleChanged(float scale) {
    }

    @Override
    public final void onTranslate(float dx, float dy) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void clear() {
        painting = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painting == null) return;
        ArrayList<PaintRegion> regions = painting.pendingSelections;
        if (regions == null || regions.size() == 0) return;

        for (PaintRegion region : regions) {
            // The region's state value is used directly as the ARGB colour. The canvas is not
            // transformed, so sourceRect is drawn in this view's own coordinates.
            paint.setColor(region.state);
            canvas.drawRect(region.sourceRect, paint);
        }
    }

    @Override
    public final void onDraw2(Rect rect) {

    }

    @Override
    public final void attach(PixelCanvasController painting) {
        this.painting = painting;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once attached, the parent's measure specs are ignored. For example, 20 columns, 30 rows
        // and a cellCount of 8 measure 160 × 240. The default measure is used before attach or if
        // reading the board data throws.
        if (painting == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            try {
                int cellCount = painting.gameData.cellCount;
                int width = painting.gameData.columns * cellCount;
                int height = painting.gameData.rows * cellCount;
                setMeasuredDimension(width, height);
            } catch (Exception e) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
