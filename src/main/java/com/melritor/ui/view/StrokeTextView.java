package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that draws its text with an outline in a colour of its own under the fill. */
public class StrokeTextView extends AppCompatTextView {
    /** Outline colour; 0 (transparent) draws no outline. */
    private int stokeTextColor;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStokeTextColor(int color) {
        stokeTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (stokeTextColor != 0 && layout != null) {
            TextPaint paint = getPaint();
            int fillColor = paint.getColor();
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getTotalPaddingTop());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getTextSize() / 8f);
            paint.setColor(stokeTextColor);
            layout.draw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
