/*
 * Draws the regions in the controller's pendingSelections list as one layer of the coloring
 * canvas. attach stores the controller and makes the fill paint, and clear drops the controller so
 * that nothing is drawn. Each region gets the board state's bitmap stretched into its bounds or,
 * when there is none, a fill using the region's state value as the color.
 */
package com.melritor.ui.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;

import melranix.PaintRegion;

import java.util.ArrayList;

public class NewColorPrintView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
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
    public void onSelectorChanged() { }

    @Override
    public void clear() {
        data = null;
    }

    @Override
    public void attach(PixelCanvasController d) {
        data = d;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw2(Rect dirtyRect) { }

    /**
     * Accepts the call and does nothing; this layer draws every region the same way.
     */
    public void setSmallPreViewVisibility(boolean visibility) { }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(data == null) {
            return;
        }

        // Board coordinates map to the screen as translate + scale × point, the same mapping the
        // other canvas layers use.
        canvas.translate(data.getTranslateX(), data.getTranslateY());
        canvas.scale(data.getScale(), data.getScaleY());

        ArrayList<PaintRegion> scales = data.pendingSelections;
        if (scales == null || scales.size() == 0) {
            return;
        }
        BoardState boardState = data.gameData;
        if (boardState != null) {
            for (PaintRegion region : scales) {
                Bitmap bitmap = boardState.getBitmap(region.index);
                Rect rect = region.bounds;
                // 没有bitmap时用颜色填充
                if (bitmap == null) {
                    paint.setColor(region.state);
                    canvas.drawRect(rect, paint);
                } else {
                    canvas.drawBitmap(bitmap, null, rect, null);
                }
            }
        }
    }

    /**
     * Created in attach; onDraw returns before using it while data is null.
     */
    public Paint paint;
    protected NewColorPrintView() {
        super(null);
    }

    /** Inflated as a layer of color_canvas_layout. */
    public NewColorPrintView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
