/*
 * When the first coin's flight ends, counts the reward up from 0 to amount over 350 ms through
 * ValueUpdateListener mode 0, which writes the running total into the wheel's coin text and
 * re-enables its buttons.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import app.listeners.WheelLuckyHolder;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinFlyEndListener
extends AnimatorListenerAdapter {
    public final WheelLuckyHolder reward;
    public final int amount;

    public CoinFlyEndListener(CoinTransAnimationView coinTransAnimationView, WheelLuckyHolder wheelReward, int coinAmount) {
        this.reward = wheelReward;
        this.amount = coinAmount;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, this.amount);
        valueAnimator.setDuration(350L);
        valueAnimator.addUpdateListener(new ValueUpdateListener(this.reward, 0));
        valueAnimator.start();
    }
}
