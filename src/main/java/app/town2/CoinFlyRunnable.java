/*
 * Flies one coin from the view's centre to the target point. Two linear 600 ms animators feed X
 * and Y offsets into the view's per-coin position maps through CoinXUpdateListener and
 * CoinYUpdateListener. CoinFlyStarter posts six of these runnables, indices 0 to 5.
 */
package app.town2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.listeners.WheelLuckyHolder;

import coin.CoinTransListener;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinFlyRunnable
implements Runnable {
    public final int index;
    public final CoinTransAnimationView view;
    public final int coinAmount;
    public final int[] targetPos;
    public final WheelLuckyHolder reward;

    public CoinFlyRunnable(CoinTransAnimationView coinTransAnimationView, int[] target, int coinIndex, WheelLuckyHolder wheelReward, int amount) {
        this.view = coinTransAnimationView;
        this.targetPos = target;
        this.index = coinIndex;
        this.reward = wheelReward;
        this.coinAmount = amount;
    }

    @Override
    public final void run() {
        int flag = CoinTransAnimationView.FLAG;
        CoinTransAnimationView coinTransAnimationView = this.view;
        int[] target = this.targetPos;
        int coinIndex = this.index;
        // Animates the offset rather than the position, and the listeners add the centre back: a
        // centre of 100 and a target of 340 give offsets 0..240.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, (float)(target[0] - coinTransAnimationView.centerX));
        valueAnimator.setDuration(600L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new CoinXUpdateListener(coinTransAnimationView, coinIndex));
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0.0f, (float)(target[1] - coinTransAnimationView.centerY));
        valueAnimator2.setDuration(600L);
        valueAnimator2.setInterpolator(new LinearInterpolator());
        valueAnimator2.addUpdateListener(new CoinYUpdateListener(coinTransAnimationView, coinIndex));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, valueAnimator2);
        animatorSet.start();
        // The first coin counts up the reward, the last one ends the animation
        if (coinIndex == 0) {
            // Listeners added after start() still receive the end, because the set finishes 600 ms
            // later on the animation loop.
            animatorSet.addListener(new CoinFlyEndListener(coinTransAnimationView, this.reward, this.coinAmount));
        }
        if (coinIndex == 5) {
            // Coin 5 is posted last with the same duration, so its end arrives last.
            animatorSet.addListener(new CoinTransListener(coinTransAnimationView, 2));
        }
    }
}
