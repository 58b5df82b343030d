/*
 * On each frame, stores the absolute Y of one coin (centerY plus the animated offset) in animatedY
 * and invalidates the view, so the next draw uses this Y with whatever X the paired X listener
 * last stored.
 */
package app.town2;

import android.animation.ValueAnimator;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinYUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final CoinTransAnimationView view;
    public final int index;

    public CoinYUpdateListener(CoinTransAnimationView coinTransAnimationView, int coinIndex) {
        this.view = coinTransAnimationView;
        this.index = coinIndex;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = CoinTransAnimationView.FLAG;
        CoinTransAnimationView coinTransAnimationView = this.view;
        int coinIndex = this.index;
        float offset = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        coinTransAnimationView.animatedY.put(coinIndex, Float.valueOf((float)coinTransAnimationView.centerY + offset));
        coinTransAnimationView.invalidate();
    }
}
