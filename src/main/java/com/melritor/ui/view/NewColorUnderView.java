/*
 * Draws the highlight layer beneath the board. It paints the controller's pending invalidates and
 * pending clears, plus its dirty regions in dark mode, as rectangles placed by the controller's
 * translation and scale. The layer fades as the user zooms in past the scale recorded at attach.
 * attach reads the highlight preference and night mode once, so a change to either needs a new
 * attach.
 */
package com.melritor.ui.view;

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

import java.util.ArrayList;

public class NewColorUnderView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    /**
     * Null before attach and after clear; drawing and fading do nothing then.
     */
    public PixelCanvasController painting;
    public Paint highlightPaint;
    public boolean highlightEnabled;
    public boolean darkMode;
    /**
     * The controller's scale at attach; fading starts only above it.
     */
    public float baseScale;

    protected NewColorUnderView() {
        super(null);
    }

    /** Inflated as a layer of color_canvas_layout. */
    public NewColorUnderView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onLayerChanged(Rect rect, int layer) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onScaleChanged(float scale) {
        if (painting == null) return;
        BoardState data = painting.gameData;
        float offsetX = data.offsetX;
        float offsetY = data.offsetY;
        if (scale > baseScale) {
            // alpha = 1 - (scale * 1.5 - offsetX) / (offsetY - offsetX). For example, offsetX 2,
            // offsetY 6 and scale 2 give 1 - (3 - 2) / 4 = 0.75.
            setAlpha(1 - ((scale * 1.5f - offsetX) / (offsetY - offsetX)));
        } else {
            setAlpha(1.0f);
        }
        invalidate();
    }

    @Override
    public final void onTranslate(float dx, float dy) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void clear() {
        painting = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (painting != null && getAlpha() >= 0.0f) {
                // The canvas is translated, then scaled, so region bounds are drawn in board
                // units. Any exception is logged instead of ending the draw pass.
                canvas.translate(painting.getTranslateX(), painting.getTranslateY());
                canvas.scale(painting.getScale(), painting.getScaleY());
                drawHighlights(canvas);
            }
        } catch (Exception e) {
            DebugLog.logException("dbg","NewColorUnderView onDraw error", e);
        }
    }

    @Override
    public final void attach(PixelCanvasController painting) {
        this.painting = painting;
        this.highlightPaint = new Paint();
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightEnabled = PreferenceHelpersKt.getBoolean(getContext(),"ENABLE_HIGHLIGHT", true);
        baseScale = painting.getScale();
        darkMode = NightModeUtil.isNightMode(getContext());
    }

    public final void drawHighlights(Canvas canvas) {
        // Returns early if either list is null. The lists are drawn in order (invalidates, clears,
        // then dirty regions), and each draws over the previous ones. setAlpha always follows
        // setColor because setColor replaces the alpha byte.
        ArrayList<PaintRegion> regions = painting.pendingInvalidates;
        ArrayList<PaintRegion> clears = painting.pendingClears;
        if (regions == null || clears == null) {
            return;
        }

        for (PaintRegion region : regions) {
            if (darkMode) {
                highlightPaint.setColor(region.column);
                highlightPaint.setAlpha(0x4c);
            } else {
                highlightPaint.setColor(region.column);
                highlightPaint.setAlpha(0x5a);
            }
            canvas.drawRect(region.bounds, highlightPaint);
        }

        if (highlightEnabled) {
            for (PaintRegion region : clears) {
                // With highlighting on, cleared regions are drawn in opaque grey. With it off they
                // use their own colour at the light-mode invalidate alpha.
                int color = darkMode ? Color.parseColor("#FF696F80") : Color.parseColor("#666666");
                highlightPaint.setAlpha(255);
                highlightPaint.setColor(color);
                canvas.drawRect(region.bounds, highlightPaint);
            }
        } else {
            for (PaintRegion region : clears) {
                highlightPaint.setColor(region.column);
                highlightPaint.setAlpha(0x5a);
                canvas.drawRect(region.bounds, highlightPaint);
            }
        }

        if (darkMode) {
            for (PaintRegion region : painting.dirtyRegions) {
                highlightPaint.setColor(region.column);
                highlightPaint.setAlpha(0x5a);
                canvas.drawRect(region.bounds, highlightPaint);
            }
        }
    }
}
