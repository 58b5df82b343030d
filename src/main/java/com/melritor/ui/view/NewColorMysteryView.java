/*
 * Draws a fixed drawable over the board as a cover and hides it once the user zooms in far enough.
 * attach decodes the drawable and sizes it so that its width spans gameData.lastIndex board units.
 * onDraw maps it with the controller's scale and translation, so it lines up with the other
 * layers. onScaleChanged toggles visibility, and clear drops the controller and recycles the
 * bitmap.
 */
package com.melritor.ui.view;

import com.no.color.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.util3.DebugLog;

public class NewColorMysteryView extends AppCompatImageView implements PixelCanvasController.CanvasListener {
    public PixelCanvasController data;
    public Bitmap mysteryBitmap;
    public Matrix matrix;
    /**
     * Board units per bitmap pixel: a lastIndex of 500 over a 1000-px-wide bitmap gives 0.5.
     */
    public float bitmapScale;
    /**
     * Scale at attach. It is not updated afterwards, so every change is compared with that scale.
     */
    public float lastScale;

    //暂时不需要实现
    @Override
    public void onPrepare() { }

    @Override
    public void onReset() { }

    @Override
    public void onTranslate(float translateX, float translateY) { }

    @Override
    public void onScaleChanged(float scale) {
        // Nothing changes while the controller has a reset pending.
        if(data.resetPending){
            return;
        }
        BoardState gameData = data.gameData;
        float min = gameData.offsetX;
        float full = gameData.offsetY;
        if (scale > lastScale) {
            // Fraction of the way from offsetX to offsetY: with 1 and 5, a scale of 3.8 gives 0.7,
            // so the layer is hidden. Zooming back to the attach scale or below always shows it.
            float percent = (scale - min) / (full - min);
            if (percent < 0.7f) {
                if (this.getVisibility() == GONE) {
                    this.setVisibility(VISIBLE);
                }
            } else {
                if (this.getVisibility() == VISIBLE) {
                    this.setVisibility(GONE);
                }
            }
        } else {
            if (this.getVisibility() == GONE) {
                this.setVisibility(VISIBLE);
            }
        }
        invalidate();
    }

    @Override
    public void onLayerChanged(Rect dirtyRect, int type) {
    }

    @Override
    public void onSelectorChanged() {
    }

    @Override
    public void onDraw2(Rect dirtyRect) { }

    @Override
    public void clear() {
        data = null;
        if (mysteryBitmap != null && !mysteryBitmap.isRecycled()) {
            mysteryBitmap.recycle();
        }

    }

    @Override
    public void attach(PixelCanvasController d) {
        data = d;
        lastScale = d.getScale();
        mysteryBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.mystery_big_new);
        bitmapScale = (((float) data.gameData.lastIndex) / mysteryBitmap.getWidth());
        matrix = new Matrix();
        DebugLog.d("devlog", "bitmap = "+mysteryBitmap.getWidth());
    }

    @Override
    public void onDetach() { }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.matrix == null) {
            return;
        }
        // After clear the bitmap is recycled, so drawing stops here.
        if (mysteryBitmap == null || mysteryBitmap.isRecycled()) {
            return;
        }
        // The one Matrix is rebuilt on each draw: bitmap to board units, then board scale, then
        // translation. A bitmap pixel (x, y) therefore lands at translate + scale × bitmapScale ×
        // (x, y).
        matrix.reset();
        matrix.setScale(bitmapScale, bitmapScale);
        matrix.postScale(data.getScale(), data.getScale());
        matrix.postTranslate(data.getTranslateX(), data.getTranslateY());
        canvas.drawBitmap(mysteryBitmap, matrix, null);
    }

    protected NewColorMysteryView() {
        super(null);
    }

    /** Inflated as the mystery layer of color_canvas_layout. */
    public NewColorMysteryView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

}
