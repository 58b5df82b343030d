/*
 * Draws one palette swatch: a filled circle in the colour, a border ring, and the colour's number
 * unless the colour is finished. When selected, the ring thickens and a progress arc sweeps 360 *
 * percent degrees from the top. setColor derives the border, arc and text colours from the fill
 * colour. onSizeChanged computes the centre, radius, arc rectangles and text baseline that onDraw
 * needs, so nothing is drawn before the first layout. Only setFinish invalidates; callers of the
 * other setters must trigger a redraw themselves.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.FontProvider;
import app.view.ViewUtilsKt;

public class NewSelectColorView extends AppCompatImageView {

    /**
     * Android measures arc angles clockwise from 3 o'clock, so 270 starts the progress arc at the
     * top.
     */
    private static final float START = 270;

    //圆心坐标
    public int centerX;
    public int centerY;
    //圆半径
    public int radius;

    //是否选中
    public boolean isSelected = false;
    //是否已完成
    public boolean isFinished = false;
    // The finished colours' remove animation is running; the colouring screen clears it 500 ms after the end.
    public boolean removeAnimating = false;

    public int colorIndex;
    /**
     * Multiplied by 360 for the sweep, e.g. 0.25 draws a 90° arc.
     */
    public float percent = 0;
    public float textBaseline;
    public final int strokeWidth;
    public final int selectedRingWidth;
    public final int borderWidth;
    public int highlightColor;
    public int borderColor;
    public boolean isBrightColor;
    public final int padding;

    public final RectF outerRect;
    public final RectF innerRect;
    public final Paint fillPaint;
    public final TextPaint textPaint;
    public final float textSize;
    public final Paint borderPaint;
    public final Paint progressPaint;

    public NewSelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        padding = ViewUtilsKt.dpToPx(getContext(), 3.0f);
        selectedRingWidth = ViewUtilsKt.dpToPx(context, 4);
        strokeWidth = ViewUtilsKt.dpToPx(context, 2);
        borderWidth = ViewUtilsKt.dpToPx(context, 1.5f);

        outerRect = new RectF(0, 0, 0, 0);
        innerRect = new RectF(0, 0, 0, 0);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textSize = ViewUtilsKt.dpToPx(context, 18);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface = FontProvider.getMediumTypeface(getContext());
        textPaint.setTypeface(typeface);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Subtracts with a floor of 0, e.g. (20, 30) gives 0 and (220, 120) gives 100.
     */
    public static int subtractClamped(int value, int delta) {
        final int clamped = value - delta;
        return clamped < 0 ? 0 : clamped;
    }

    public void setSelect(boolean select) {
        isSelected = select;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public boolean getIsBrightColor() {
        return isBrightColor;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is still 0 until onSizeChanged has run.
        if (centerX <= 0 || centerY <= 0) return;

        if (isSelected) {
            borderPaint.setStrokeWidth(selectedRingWidth);
            // The selected fill uses centerX * 0.9, the same radius before rounding; the
            // unselected fill shrinks by borderWidth so the thin border sits outside it.
            canvas.drawCircle(centerX, centerY, centerX * 0.9f, fillPaint);
            canvas.drawArc(outerRect, 0, 360, false, borderPaint);
            canvas.drawArc(innerRect, START, 360 * percent, false, progressPaint);
        } else {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(centerX, centerY, radius - borderWidth, fillPaint);
            canvas.drawArc(outerRect, 0, 360, false, borderPaint);
        }

        if (!isFinished) {
            canvas.drawText(String.valueOf(colorIndex), outerRect.centerX(),
                    textBaseline, textPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //圆一些起始参数
        final int width = getWidth();
        final int height = getHeight();
        centerX = width / 2;
        centerY = height / 2;
        // The radius comes from the width only.
        radius = (int) (centerX * 0.9f);

        //创建绘制圆弧的矩形
        final float outerStrokeHalf = selectedRingWidth;
        // The ring rectangle is inset by the full selected ring width on every side, e.g. width
        // 100 and a 12 px ring give (12, 12, 88, 88).
        outerRect.set(outerStrokeHalf, outerStrokeHalf, width - selectedRingWidth, height - selectedRingWidth);

        final float innerStrokeHalf = strokeWidth / 2f;
        innerRect.set(padding + innerStrokeHalf, padding + innerStrokeHalf,
                width - padding - innerStrokeHalf, width - padding - innerStrokeHalf);

        textPaint.setTextSize((int) textSize);
        final Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centres the text's top-to-bottom box vertically. For example, height 100, top -40 and
        // bottom 10 give a 50 px box, a margin of 25, and a baseline of 100 - 25 - 10 = 65, so the
        // text spans 25 to 75.
        int baseline = (height - ((height - (fm.bottom - fm.top)) >> 1)) - fm.bottom;
        textBaseline = baseline;
    }

    public void setFinish(boolean isFinished) {
        this.isFinished = isFinished;
        invalidate();
    }

    public void setColor(@ColorInt int originColor) {
        final int r = Color.red(originColor);
        final int g = Color.green(originColor);
        final int b = Color.blue(originColor);

        // A colour is bright only if every channel is at least 200; its arc and text are then 120
        // darker per channel, e.g. (230, 220, 210) gives (110, 100, 90). Other colours get white.
        if (r >= 200 && g >= 200 && b >= 200) {
            isBrightColor = true;
            highlightColor = Color.rgb(subtractClamped(r, 120),
                    subtractClamped(g, 120), subtractClamped(b, 120));
        } else {
            isBrightColor = false;
            highlightColor = Color.WHITE;
        }
        // The border is always 30 darker per channel, e.g. (230, 220, 210) gives (200, 190, 180).
        borderColor = Color.rgb(subtractClamped(r, 30),
                subtractClamped(g, 30), subtractClamped(b, 30));
        fillPaint.setColor(originColor);
        borderPaint.setColor(borderColor);
        progressPaint.setColor(highlightColor);
        textPaint.setColor(highlightColor);
    }

    public void setColorIndex(int index) {
        colorIndex = index;
    }
}
