package com.melritor.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.callbacks2.TownDrawModel;
import app.listeners.FunctionAdapter;

import java.util.ArrayList;

/**
 * Plays the user's head in the town's share card: the run frames, then the jump frames, at 24
 * frames a second. When the play ends, the play button held by the player shows again.
 */
public class TownVideoView extends View {
    public TownDrawModel drawModel;
    public Bitmap frame;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final RectF frameRect = new RectF();
    public ValueAnimator animator;

    public TownVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playVideo(FunctionAdapter player) {
        if (drawModel == null) return;
        final ArrayList<Bitmap> frames = new ArrayList<>();
        if (drawModel.runFrames != null) frames.addAll(drawModel.runFrames);
        if (drawModel.jumpFrames != null) frames.addAll(drawModel.jumpFrames);
        if (frames.isEmpty()) return;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(0, frames.size() - 1);
        animator.setDuration(41L * frames.size());
        animator.addUpdateListener(a -> {
            frame = frames.get((Integer) a.getAnimatedValue());
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (player != null && player.target instanceof View) {
                    ((View) player.target).setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    public void play(FunctionAdapter player) {
        playVideo(player);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (frame == null || frame.isRecycled()) return;
        frameRect.set(0f, 0f, getWidth(), getHeight());
        canvas.drawBitmap(frame, null, frameRect, paint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
