package com.melritor.ui.view.tiger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.melritor.ui.view.WheelMarqueeControlView;

import tiger.wheel.MarqueeBlinkListener;
import tiger.wheel.ViewAnimationListener;

/**
 * The lights around the slot machine: the ring of WheelMarqueeControlView, with a gap of three
 * dark lights that runs round it while the reels turn (ViewAnimationListener kind 0).
 */
public class MarqueeControlView extends WheelMarqueeControlView {
    public int firstHiddenIndex;
    public int secondHiddenIndex;
    public int thirdHiddenIndex;
    private AnimatorSet resultSet;

    public MarqueeControlView(Context context) {
        super(context);
    }

    public MarqueeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the gap three times round the ring, as long as the reels turn (the last reel starts
     * 600 ms late and runs 3500 ms); a tool jackpot then blinks the whole ring. listener hears the
     * end of the whole run.
     */
    public void playResultAnimation(boolean blink, Animator.AnimatorListener listener) {
        if (resultSet != null) {
            resultSet.cancel();
        }
        ValueAnimator marquee = ValueAnimator.ofInt(9, tiles.size() * 3 + 9);
        marquee.setDuration(4100);
        marquee.setInterpolator(new LinearInterpolator());
        marquee.addUpdateListener(new ViewAnimationListener(this, 0));
        resultSet = new AnimatorSet();
        if (blink) {
            // An odd last value leaves the ring lit.
            ValueAnimator blinkAnimator = ValueAnimator.ofInt(0, 7);
            blinkAnimator.setDuration(1600);
            blinkAnimator.setInterpolator(new LinearInterpolator());
            blinkAnimator.addUpdateListener(new MarqueeBlinkListener(this));
            resultSet.playSequentially(marquee, blinkAnimator);
        } else {
            resultSet.play(marquee);
        }
        resultSet.addListener(listener);
        resultSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (resultSet != null) {
            resultSet.cancel();
        }
        super.onDetachedFromWindow();
    }
}
