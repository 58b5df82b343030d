package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gardebex.free_diy.view.ColorChangeAnalytics;

/**
 * The colour palette of the colour-change panel: hue runs left to right, white at the top and
 * black at the bottom. A touch picks the colour under the finger and hands it to the listener;
 * the linked ColorBarView hands its shades through the same listener.
 */
public class ColorPickView extends View {
    /** Gets every colour picked here or on the linked bar. */
    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    public OnColorChangeListener colorListener;
    public ColorChangeAnalytics.Callback colorAnalytics;
    private final Paint huePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
            Color.RED};

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorListener(OnColorChangeListener listener) {
        this.colorListener = listener;
    }

    public void setColorAnalytics(ColorChangeAnalytics.Callback callback) {
        this.colorAnalytics = callback;
    }

    /** Hands a colour chosen on the linked bar to the listener. */
    public void deliverColor(int color) {
        if (colorListener != null) {
            colorListener.onColorChanged(color);
        }
    }

    /** The colour at (x, y): the hue at x, lightened above the middle and darkened below it. */
    public int colorAt(float x, float y) {
        float fx = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        float fy = Math.max(0f, Math.min(1f, y / Math.max(1, getHeight())));
        float[] hsv = {fx * 360f, 1f, 1f};
        if (fy < 0.5f) {
            hsv[1] = fy * 2f;
        } else {
            hsv[2] = (1f - fy) * 2f;
        }
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        shadePaint.setShader(new LinearGradient(0, 0, 0, h, new int[]{Color.WHITE, Color.TRANSPARENT, Color.BLACK},
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            deliverColor(colorAt(event.getX(), event.getY()));
            if (action == MotionEvent.ACTION_UP && colorAnalytics != null) {
                colorAnalytics.onColorChangeUsed(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
