package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.PixelCanvasController;
import melranix.PaintRegion;

/**
 * Under layer of the small preview: every cell of the picture in its grey colour, at the preview's
 * cell size. NewSmallPrintView draws the painted cells above it.
 */
public class NewSmallUnderView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    public PixelCanvasController painting;
    public final Paint paint;

    public NewSmallUnderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /** Shows the small preview window (mystery pictures turn it on) or hides it. */
    public final void setShowPreWindowEnable(boolean enable) {
        setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onLayerChanged(Rect rect, int layer) {
    }

    /** Any scale change (0 after a reset) draws the whole layer again. */
    @Override
    public final void onScaleChanged(float scale) {
        invalidate();
    }

    @Override
    public final void onTranslate(float dx, float dy) {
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
    public final void attach(PixelCanvasController painting) {
        this.painting = painting;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painting == null) return;
        SparseArray<PaintRegion> cells = painting.gameData.cells;
        if (cells == null) return;
        for (int i = 0; i < cells.size(); i++) {
            PaintRegion region = cells.valueAt(i);
            paint.setColor(region.column);
            canvas.drawRect(region.sourceRect, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (painting == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The preview's size: columns x rows at cellCount px per cell, as NewSmallPrintView.
            int cellCount = painting.gameData.cellCount;
            setMeasuredDimension(painting.gameData.columns * cellCount, painting.gameData.rows * cellCount);
        }
    }
}
