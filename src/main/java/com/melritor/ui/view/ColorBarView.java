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
 * The shade bar of the colour-change panel: the current colour from black (left) to white
 * (right). A touch picks the shade under the finger and hands it on through the linked
 * ColorPickView's listener.
 */
public class ColorBarView extends View {
    /** A screen that is told the colour the bar was set to. */
    public interface OnColorSelectListener {
        void onBarColorSelected(int color);
    }

    public int currentColor = Color.GRAY;
    public ColorPickView colorChange;
    public ColorChangeAnalytics.Callback colorAnalytics;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the shades of color. */
    public void setCurrentColor(int color) {
        this.currentColor = color;
        updateShader();
        invalidate();
    }

    /** The palette whose listener gets the shades picked here. */
    public void setColorChange(ColorPickView pickView) {
        this.colorChange = pickView;
    }

    public void setColorAnalytics(ColorChangeAnalytics.Callback callback) {
        this.colorAnalytics = callback;
    }

    /** The shade at x: black at the left end, the colour in the middle, white at the right end. */
    public int shadeAt(float x) {
        float f = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        if (f < 0.5f) {
            return blend(Color.BLACK, currentColor, f * 2f);
        }
        return blend(currentColor, Color.WHITE, (f - 0.5f) * 2f);
    }

    private static int blend(int from, int to, float t) {
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    private void updateShader() {
        if (getWidth() > 0) {
            barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                    new int[]{Color.BLACK, currentColor, Color.WHITE}, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, barPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (colorChange != null) {
                colorChange.deliverColor(shadeAt(event.getX()));
            }
            if (action == MotionEvent.ACTION_UP && colorAnalytics != null) {
                colorAnalytics.onColorChangeUsed(false);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
