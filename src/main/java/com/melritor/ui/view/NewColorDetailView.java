/*
 * Draws the zoomed-in detail layer: tile bitmaps with bordered outlines over the regions in the
 * controller's pendingClears and pendingRects lists, plus, in night mode, color fills for
 * dirtyRegions. attach records the controller's scale as firstScale. onScaleChanged records each
 * new scale and, above firstScale, sets the view's alpha so the layer fades in as the user zooms.
 * onDraw draws only while the last reported scale exceeds firstScale, using the same
 * translate-then-scale mapping as the other layers.
 */
package com.melritor.ui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.common.PreferenceHelpersKt;
import app.util3.DebugLog;
import app.util3.NightModeUtil;

import melranix.PaintRegion;
import melranix.PaintTile;

import java.util.ArrayList;

public class NewColorDetailView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    public PixelCanvasController data;
    public float firstScale;
    /**
     * Zero until the first onScaleChanged, so nothing is drawn right after attach.
     */
    public float currentScale;
    public boolean darkMode;
    public Paint fillPaint;
    public Paint borderPaint;
    public boolean highlightEnabled;
    //暂时不需要实现
    @Override
    public void onPrepare() { }

    @Override
    public void onReset() { }

    @Override
    public void onTranslate(float translateX, float translateY) { }

    @Override
    public void onScaleChanged(float scale) {
        if (data == null) {
            return;
        }
        BoardState gameData = data.gameData;
        float filln = gameData.offsetX;
        float full = gameData.offsetY;
        currentScale = scale;
        if (scale > firstScale) {
            // With offsetX 1, offsetY 4 and scale 2, the alpha is (3 − 1) / (4 − 1) ≈ 0.67. At or
            // below firstScale the alpha is left as it was.
            setAlpha((scale * 1.5f - filln) / (full - filln));
        }
        invalidate();
    }

    @Override
    public void onLayerChanged(Rect dirtyRect, int type) { }

    @Override
    public void onSelectorChanged() {
        if (data != null) {
            data.clearCaches();
        }
        invalidate();
    }

    @Override
    public void clear() {
        data = null;
    }

    @Override
    public void attach(PixelCanvasController controller) {
        if (controller == null) {
            return;
        }
        data = controller;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        // Read once per attach, so a preference change only shows after the next attach.
        highlightEnabled = PreferenceHelpersKt.getBoolean(
                this.getContext(),
                "ENABLE_HIGHLIGHT",
                true);
        // Snapshot of the scale at attach; the layer stays hidden until the user zooms past it.
        firstScale = controller.getScale();
        DebugLog.d("devlog", "mFirstScale = " + firstScale);
        darkMode = NightModeUtil.isNightMode(this.getContext());

        // With its stroke width left at 0, the border draws as a hairline, one pixel wide whatever
        // the canvas scale.
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE); // 只画边框
        borderPaint.setAntiAlias(true); // 开启抗锯齿
        if (darkMode) {
            borderPaint.setColor(Color.parseColor("#17171A")); // 黑色边框
        } else {
            borderPaint.setColor(Color.parseColor("#ff8a8a8a")); // 灰色边框
        }
    }

    @Override
    public void onDetach() { }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if(data == null)
                return;

            canvas.translate(data.getTranslateX(), data.getTranslateY());
            canvas.scale(data.getScale(), data.getScaleY());

            if (currentScale > firstScale) {
                drawDetail(canvas);
            }
        }catch (Exception e) {
            DebugLog.e("devlog", "NewColorDetailView onDraw error ", e);
        }
    }

    public final void drawDetail(Canvas canvas) {
        // The alpha set in onScaleChanged also decides whether borders are drawn.
        float currentAlpha = this.getAlpha();

        if (data.gameData == null) {
            return;
        }
        // 开启高亮时使用高亮图
        ArrayList<PaintRegion> cacheRegions = data.pendingClears;
        // With highlighting on, pendingClears regions use the tile's preview bitmap, otherwise its
        // thumbnail. Missing tiles and missing or recycled bitmaps are skipped.
        for (PaintRegion region : cacheRegions) {
            PaintTile tile = data.gameData.findTileById(region.index);
            Bitmap bitmap;
            if (tile == null) {
                bitmap = null;
            } else if (highlightEnabled) {
                bitmap = tile.preview;
            } else {
                bitmap = tile.thumbnail;
            }
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            Rect rect = region.bounds;
            canvas.drawBitmap(bitmap, null, rect, null);
            if (currentAlpha > 0.8f) {
                canvas.drawRect(rect, borderPaint);
            }
        }
        ArrayList<PaintRegion> fills = this.data.pendingRects;
        // pendingRects regions always use the thumbnail.
        for (PaintRegion r : fills) {
            PaintTile tile = data.gameData.findTileById(r.index);
            Bitmap bmp;
            if (tile == null) {
                bmp = null;
            } else {
                bmp = tile.thumbnail;
            }
            if (bmp == null || bmp.isRecycled()) {
                continue;
            }
            Rect sub = r.bounds;
            canvas.drawBitmap(bmp, null, sub, null);
            // 只在透明度大于0.8后画detail的边框
            if (currentAlpha > 0.8f) {
                canvas.drawRect(sub, borderPaint);
            }
        }

        if (darkMode) {
            ArrayList<PaintRegion> regions = this.data.dirtyRegions;
            for (PaintRegion region : regions) {
                // region.order is used directly as the fill's ARGB color.
                fillPaint.setColor(region.order);
                canvas.drawRect(region.bounds, fillPaint);
            }
        }
    }


    protected NewColorDetailView() {
        super(null);
    }

    /** Inflated as a layer of color_canvas_layout. */
    public NewColorDetailView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
