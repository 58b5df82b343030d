package com.melritor.ui.kt_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate loading line: a short bar that sweeps across the view's width, over and over, while
 * the view is shown (the transfer dialogs show it until the progress bar takes over).
 */
public final class LineLoadingView extends View {
    /** Time for one sweep from the left edge to the right, in milliseconds. */
    public static final long SWEEP_DURATION = 1200L;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineLoadingView(Context context) {
        this(context, null);
    }

    public LineLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
        linePaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // The bar is a third of the width and enters from the left edge as it leaves on the right.
        float barWidth = width / 3f;
        float fraction = (SystemClock.uptimeMillis() % SWEEP_DURATION) / (float) SWEEP_DURATION;
        float start = fraction * (width + barWidth) - barWidth;
        canvas.drawRect(Math.max(start, 0), 0, Math.min(start + barWidth, width), height, linePaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
