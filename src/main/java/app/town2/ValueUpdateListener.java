/*
 * Animator listener with two modes fixed at construction. Mode 0 counts a wheel reward into the
 * user's coin text and re-enables the wheel buttons. Any other mode scrolls a TownScrollView by
 * the change in a float animator's value.
 */
package app.town2;

import android.animation.ValueAnimator;

import app.listeners.WheelLuckyHolder;

import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.ui.view.CoinTransAnimationView;
import com.melritor.ui.view.TownScrollView;

public final class ValueUpdateListener
implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;
    public ValueUpdateListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            default: {
                int scrollFlag = TownScrollView.FLAG;
                TownScrollView townScrollView = (TownScrollView)this.target;
                townScrollView.getClass();
                float value = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                // Turns the absolute animated value into a step: values 0, 12 and 30 give moves of
                // 12 and then 18. lastOffset must be 0 when the animation starts, or the first
                // step is off.
                float delta = value - townScrollView.lastOffset;
                townScrollView.lastOffset = value;
                townScrollView.scrollHelper.moveBy(delta);
                break;
            }
            case 0: {
                int coinFlag = CoinTransAnimationView.FLAG;
                int value = ((Integer)valueAnimator.getAnimatedValue()).intValue();
                WheelLuckyHolder wheelReward = (WheelLuckyHolder)this.target;
                HomeWheelLuckyLayoutBinding homeWheelView = wheelReward.binding;
                // Shows index plus the counted value, so the text climbs from index to index +
                // amount.
                homeWheelView.userCoinContainer.userTotalCoin.setText(String.valueOf(wheelReward.index + value));
                // Re-enables the buttons once the count reaches pair.second; if pair.second is
                // above the animator's end value, they stay disabled.
                if (value >= ((Integer)wheelReward.pair.second).intValue()) {
                    homeWheelView.wheelCoin.setEnabled(true);
                    homeWheelView.wheelAd.setEnabled(true);
                }
            }
        }
    }
}
