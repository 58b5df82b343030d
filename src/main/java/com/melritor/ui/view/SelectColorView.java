/*
 * Draws a round color swatch showing its color's number. Selected, it fills the whole half-width
 * circle as a ring: an outer disc in the color, a white disc inside it, then a smaller disc in the
 * color, with larger text. Unselected, it draws a border disc at 80% of the half width with the
 * color just inside it, with smaller text. onSizeChanged computes the geometry and both text
 * baselines that drawContent reads. Only setFinish triggers a redraw; the other setters just store
 * state.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.AppLog;

public class SelectColorView extends AppCompatImageView {

    public int centerX;
    public int centerY;
    public int radius;
    public RectF bounds;
    public Paint innerPaint;
    public Paint colorPaint;
    public Paint borderPaint;

    public Paint textPaint;
    /**
     * Unselected number size, always 80% of selectedTextSize.
     */
    public final float textSize;

    public final float selectedTextSize;
    public float textY;
    public float smallTextY;

    public int colorIndex;

    public boolean selected = false;
    public boolean finished = false;
    public boolean brightColor = false;

    public int color;

    public int strokeWidth;

    public float percent = 0.0f;

    public void drawContent(Canvas canvas) {
        // Centers stay 0 until onSizeChanged runs, so nothing is drawn before the view has a size.
        if (centerX <= 0 || centerY <= 0) {
            return;
        }

        float textY = 0;
        if (selected) {
            textPaint.setTextSize((int) selectedTextSize);
            // The radius here is centerX, not the radius field. The white band runs from centerX -
            // strokeWidth down to centerX - 1.8 * strokeWidth, so it is 0.8 strokeWidth thick.
            canvas.drawCircle(centerX, centerY, centerX, colorPaint);
            canvas.drawCircle(centerX, centerY, centerX - strokeWidth, innerPaint);
            canvas.drawCircle(centerX, centerY, centerX - 1.8f * strokeWidth, colorPaint);
            textY = this.textY;
        } else {
            textPaint.setTextSize((int) textSize);
            canvas.drawCircle(centerX, centerY, radius, borderPaint);
            // strokeWidth / 2 is integer division, so a strokeWidth of 7 leaves a 3 px border
            // ring.
            canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2, colorPaint);
            textY = smallTextY;
        }

        if (!finished) {
            canvas.drawText(String.valueOf(colorIndex), bounds.centerX(), textY, textPaint);
        }
    }

    public SelectColorView(Context context) {
        this(context, null);
    }

    public SelectColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getContext().getResources();
        // Converts 2.3 dp to pixels, rounded. At density 3, 6.9 + 0.5 = 7.4 gives 7.
        strokeWidth = (int) (resources.getDisplayMetrics().density * 2.3f + 0.5f);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(0xFFFFFFFF);
        innerPaint.setDither(true);
        innerPaint.setStyle(Paint.Style.FILL);

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setColor(0xFFFFFFFF);
        colorPaint.setDither(true);
        colorPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeWidth(strokeWidth);

        bounds = new RectF(0, 0, 0, 0);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);

        // text size scales with screen width relative to 1080px, never above the base size
        Resources screenResources = getContext().getResources();
        selectedTextSize = Math.min(1.0f, screenResources.getDisplayMetrics().widthPixels / 1080.0f) * 78;
        // At 1080 px or wider this gives 78 and 62.4. Both are truncated to int when applied, so
        // 62.
        textSize = selectedTextSize * 0.8f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(AppLog.getTypeface(getContext()));
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setColor(int color) {
        colorPaint.setColor(color);

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // Counts as bright if value is at least 0.65 with saturation under 0.3, or all channels
        // exceed 200. 0xFFE0E0E0 (224 each) is bright and gets gray text.
        brightColor = (hsv[2] >= 0.65f && hsv[1] < 0.3f) || (Color.red(color) > 200 && Color.green(color) > 200 && Color.blue(color) > 200);
        if (brightColor) {
            textPaint.setColor(0xff888888);
        } else {
            textPaint.setColor(0xFFFFFFFF);
        }

        float[] hsv2 = new float[3];
        Color.colorToHSV(color, hsv2);
        // The border is a more saturated, darker variant. White (s 0, v 1) becomes s 0.1, v 0.9.
        hsv2[1] += 0.1f;
        hsv2[2] -= 0.10f;
        borderPaint.setColor(Color.HSVToColor(hsv2));

        this.color = color;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    public void setColorIndex(final int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = getWidth();
        int height = getHeight();

        this.centerX = (getWidth()) / 2;
        this.centerY = (getHeight()) / 2;
        float ratio = 0.8f;
        // Only the width feeds the radius, so the circle is sized by half the width even on a
        // non-square view.
        this.radius = (int) (centerX * ratio);
        bounds.set(0, 0, width, height);

        textPaint.setTextSize((int) selectedTextSize);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers the text vertically on its font box. Height 100, top -73, bottom 19: the box is
        // 92, (100 - 92) >> 1 = 4, and the baseline is 100 - 4 - 19 = 77.
        this.textY = height - ((height - (fontMetrics.bottom - fontMetrics.top)) >> 1) - fontMetrics.bottom;

        // Leaves textPaint at the small size; drawContent sets the size again on every draw.
        textPaint.setTextSize((int) textSize);
        Paint.FontMetricsInt fontMetrics2 = textPaint.getFontMetricsInt();
        this.smallTextY = height - ((height - (fontMetrics2.bottom - fontMetrics2.top)) >> 1) - fontMetrics2.bottom;
    }

    public void setFinish(boolean isFinish) {
        finished = isFinish;
        // Redraws right away, hiding or showing the number.
        invalidate();
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public int getColor() {
        return color;
    }

    public boolean getIsBrightColor() {
        return brightColor;
    }
}
