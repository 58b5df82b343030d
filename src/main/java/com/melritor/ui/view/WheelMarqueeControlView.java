package com.melritor.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.town2.WheelLightUpdater;
import tiger.wheel.TigerTile;

/**
 * The ring of lights around the lucky wheel. Each light is a tile that shows its lit or its dark
 * image; play runs the marquee (WheelLightUpdater darkens five lights that move round the ring).
 */
public class WheelMarqueeControlView extends View {
    /** Read by the listeners built for this view; no other meaning. */
    public static int FLAG = 0;
    /** Number of lights on the ring; the marquee moves two lights a step. */
    public static final int LIGHT_COUNT = 20;

    public final List<TigerTile> tiles = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;

    public WheelMarqueeControlView(Context context) {
        super(context);
    }

    public WheelMarqueeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelMarqueeControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        tiles.clear();
        int side = 2 * TigerTile.inset;
        Bitmap lit = circle(side, Color.YELLOW);
        Bitmap dark = circle(side, Color.GRAY);
        float radius = Math.min(w, h) / 2f - TigerTile.inset;
        for (int i = 0; i < LIGHT_COUNT; i++) {
            double angle = 2 * Math.PI * i / LIGHT_COUNT;
            tiles.add(new TigerTile((int) (w / 2f + radius * Math.cos(angle)),
                    (int) (h / 2f + radius * Math.sin(angle)), lit, dark));
        }
    }

    /** A filled circle of the given colour, side pixels across. */
    public static Bitmap circle(int side, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(side, 1), Math.max(side, 1), Bitmap.Config.ARGB_8888);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        new Canvas(bitmap).drawCircle(side / 2f, side / 2f, side / 2f, fill);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TigerTile tile : tiles) {
            canvas.drawBitmap(tile.visible ? tile.icon : tile.shadow, null, tile.bounds, paint);
        }
    }

    /** Starts the marquee (again from its first step), running until the view is detached. */
    public void play() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, LIGHT_COUNT / 2 - 1);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new WheelLightUpdater(this, LIGHT_COUNT));
        animator.start();
    }

    /**
     * Blinks every light together for duration ms, one toggle each 250 ms (WheelBlinkListener);
     * the last step is odd, so the ring ends lit.
     */
    public void startBlink(long duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, (int) (duration / 250) | 1);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new app.town2.WheelBlinkListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
