// Stands in for Android-SpinKit's CubeGrid: a 3 x 3 grid of squares that grow and shrink in a diagonal wave.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class CubeGrid extends Drawable implements Animatable {
    private static final long PERIOD_MS = 1300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public CubeGrid() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cell = Math.min(b.width(), b.height()) / 3f;
        long now = running ? SystemClock.uptimeMillis() - startTime : 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Each diagonal starts 100 ms after the previous one.
                float phase = ((now - (row + col) * 100L) % PERIOD_MS + PERIOD_MS) % PERIOD_MS / (float) PERIOD_MS;
                float scale = phase < 0.35f ? 1f - phase / 0.35f : phase < 0.7f ? (phase - 0.35f) / 0.35f : 1f;
                float half = cell * scale / 2f;
                float cx = b.left + cell * (col + 0.5f);
                float cy = b.top + cell * (row + 0.5f);
                canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
            }
        }
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
