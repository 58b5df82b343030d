package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.artwork.transform.PixelCanvasController;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tool effect layer of color_canvas_layout: a short ring that grows and fades over each painted
 * cell (onLayerChanged, in the cell's colour) and over the area a bomb or bucket filled (onDraw2),
 * following the controller's translate and scale. The canvas counterpart of the GL scene's finger
 * hearts and bomb sprites.
 */
public class NewColorToolEffectView extends View implements PixelCanvasController.CanvasListener {
    private static final long DURATION_MS = 400L;
    public PixelCanvasController painting;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Effects still playing: area, colour, start time. */
    public final ArrayList<Effect> effects = new ArrayList<>();

    public static final class Effect {
        public final Rect rect;
        public final int color;
        public final long start;

        public Effect(Rect rect, int color, long start) {
            this.rect = rect;
            this.color = color;
            this.start = start;
        }
    }

    public NewColorToolEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void attach(PixelCanvasController controller) {
        this.painting = controller;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onLayerChanged(Rect invalidatedArea, int filledSeries) {
        if (invalidatedArea != null && !invalidatedArea.isEmpty()) {
            effects.add(new Effect(new Rect(invalidatedArea), filledSeries, SystemClock.uptimeMillis()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onDraw2(Rect scope) {
        if (scope != null && !scope.isEmpty()) {
            effects.add(new Effect(new Rect(scope), Color.WHITE, SystemClock.uptimeMillis()));
            postInvalidateOnAnimation();
        }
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
        effects.clear();
        invalidate();
    }

    @Override
    public final void clear() {
        painting = null;
        effects.clear();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PixelCanvasController painting = this.painting;
        if (painting == null || effects.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        canvas.save();
        canvas.translate(painting.getTranslateX(), painting.getTranslateY());
        canvas.scale(painting.getScale(), painting.getScaleY());
        Iterator<Effect> iterator = effects.iterator();
        while (iterator.hasNext()) {
            Effect effect = iterator.next();
            float t = (now - effect.start) / (float) DURATION_MS;
            if (t >= 1.0f) {
                iterator.remove();
                continue;
            }
            // The ring grows from the area's size to twice it while fading out.
            float radius = Math.max(effect.rect.width(), effect.rect.height()) * (0.5f + t * 0.5f);
            paint.setColor(effect.color);
            paint.setAlpha((int) (255 * (1.0f - t)));
            paint.setStrokeWidth(Math.max(1.0f, radius / 6.0f));
            canvas.drawCircle(effect.rect.exactCenterX(), effect.rect.exactCenterY(), radius, paint);
        }
        canvas.restore();
        if (!effects.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
