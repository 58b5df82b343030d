package com.melritor.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * The glow behind a reward: while the effect runs it turns slowly (one turn every 8 s) and
 * pulses between half and full opacity.
 */
public class RewardEffectView extends FrameLayout {
    public ObjectAnimator turn;
    public ObjectAnimator pulse;

    public RewardEffectView(Context context) {
        super(context);
    }

    public RewardEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startEffect() {
        if (turn == null) {
            turn = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            turn.setDuration(8000L);
            turn.setRepeatCount(ValueAnimator.INFINITE);
            turn.setInterpolator(new LinearInterpolator());
            pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f);
            pulse.setDuration(1000L);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (!turn.isRunning()) {
            turn.start();
            pulse.start();
        }
    }

    public void stopEffect() {
        if (turn != null) {
            turn.cancel();
            pulse.cancel();
        }
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopEffect();
        super.onDetachedFromWindow();
    }
}
