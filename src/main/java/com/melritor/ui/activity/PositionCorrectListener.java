/*
 * Runs the placement flash once the overlay first lays out: it scales from 0.85 to 1 while fading
 * from 1 to 0 over 500 ms with deceleration, then PositionCorrectAnimatorListener removes the view
 * from the window.
 */
package com.melritor.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.util3.DebugLog;

public class PositionCorrectListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public PositionCorrectListener(DragJigsawActivity dragJigsawActivity, ImageView view, WindowManager windowManager) {
        activity = dragJigsawActivity;
        this.view = view;
        manager = windowManager;
    }

    @Override
    public void onGlobalLayout() {
        DebugLog.logWithTag("zjx", "onPositionCorrect animation start ");
        // The listener unregisters itself first, so later layout passes do not start the flash
        // again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AnimatorSet valueAnimator1 = new AnimatorSet();
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.85f, 1f);
        // Both animators run for 500 ms and share the set's decelerating interpolator.
        DragJigsawActivity.setScaleAnimator(activity, view, scaleAnim, 500);
        ValueAnimator alphaAnimator = activity.createFadeAnimator(view, 500);
        valueAnimator1.playTogether(scaleAnim, alphaAnimator);
        valueAnimator1.setInterpolator(new DecelerateInterpolator());
        // The end listener reads this object's view and manager to remove the overlay.
        valueAnimator1.addListener(new PositionCorrectAnimatorListener(this));
        valueAnimator1.start();
    }

    public final DragJigsawActivity activity;
    public final ImageView view;
    public final WindowManager manager;
}
