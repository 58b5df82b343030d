/*
 * Draws the controller's pendingScales regions as one layer of the coloring canvas. attach stores
 * the PixelCanvasController and creates the fill paint, and clear drops the controller so that
 * onDraw draws nothing. onDraw maps board coordinates to the screen with the controller's
 * translation and scale. For each region it then draws the board state's bitmap stretched into the
 * region's bounds, or fills the bounds with the region's state as a color when there is no bitmap.
 * Any exception while drawing is logged, and the frame keeps what was drawn so far.
 */
package com.melritor.ui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.util3.DebugLog;

import melranix.PaintRegion;

import java.util.ArrayList;

public class NewColorAboveView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    /**
     * Set by attach and cleared by clear. paint is only created in attach, so onDraw relies on
     * this being null before then.
     */
    public PixelCanvasController data;

    //暂时不需要实现
    @Override
    public void onPrepare() { }

    @Override
    public void onReset() { }

    @Override
    public void onTranslate(float translateX, float translateY) { }

    @Override
    public void onLayerChanged(Rect dirtyRect, int type) { }

    @Override
    public void clear() {
        data = null;
    }

    public boolean smallPreviewVisible;

    @Override
    public void onDetach() { }

    @Override
    public void attach(PixelCanvasController d) {
        data = d;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    public void setSmallPreViewVisibility(boolean smallPreviewVisible) {
        this.smallPreviewVisible = smallPreviewVisible;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if(data == null)
                return;

            // Translating and then scaling puts a board point p at translate + scale × p: with
            // scale 2 and translation (10, 20), board point (5, 5) draws at (20, 30).
            canvas.translate(data.getTranslateX(), data.getTranslateY());
            canvas.scale(data.getScale(), data.getScaleY());
            drawRegions(canvas);
        } catch (Exception e) {
            DebugLog.e("devlog", "NewColorAboveView error ", e);
        }
    }

    public final void drawRegions(Canvas canvas) {
        ArrayList<PaintRegion> scales = data.pendingScales;
        // Nothing is drawn when the list is missing or empty, or when the board state is not
        // loaded.
        if (scales == null || scales.size() == 0) {
            return;
        }
        BoardState boardState = data.gameData;
        if (boardState == null) {
            return;
        }
        for (PaintRegion region : scales) {
            Bitmap bitmap = boardState.getBitmap(region.index);
            Rect rect = region.bounds;
            // 如果有bitmap 就画bitmap , 如果没有bitmap 就是 画颜色
            if (bitmap == null) {
                paint.setColor(region.state);
                canvas.drawRect(rect, paint);
            } else {
                // With the small preview visible, the bitmap is fetched again from data.gameData
                // by the same index, and a null result there skips the region.
                if (smallPreviewVisible) {
                    Bitmap smallBitmap = data.gameData.getBitmap(region.index);
                    if (smallBitmap != null) {
                        // A null source rect draws the whole bitmap, scaled to fill the region
                        // bounds.
                        canvas.drawBitmap(smallBitmap, null, rect, null);
                    }
                    continue;
                }
                canvas.drawBitmap(bitmap, null, rect, null);
            }
        }
    }


    public Paint paint;
    protected NewColorAboveView() {
        super(null);
    }

    /** Inflated as a layer of color_canvas_layout. */
    public NewColorAboveView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
