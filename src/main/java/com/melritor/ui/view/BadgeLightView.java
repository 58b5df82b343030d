package com.melritor.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The light behind an earned badge: it turns slowly while its animation runs.
 */
public class BadgeLightView extends AppCompatImageView {
    // The running turn, or null before the first start.
    public ObjectAnimator animator;

    public BadgeLightView(Context context) {
        super(context);
    }

    public BadgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts turning (one turn every 6 s, without end). */
    public void startLightAnimation() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(6000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    /** Stops turning. */
    public void stopLightAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
