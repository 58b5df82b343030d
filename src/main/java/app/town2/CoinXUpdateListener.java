/*
 * On each frame, stores the absolute X of one coin (centerX plus the animated offset) in animatedX
 * under its index. It does not redraw; CoinYUpdateListener, running alongside, invalidates the
 * view.
 */
package app.town2;

import android.animation.ValueAnimator;

import com.melritor.ui.view.CoinTransAnimationView;

public final class CoinXUpdateListener
implements ValueAnimator.AnimatorUpdateListener {
    public final CoinTransAnimationView view;
    public final int index;

    public CoinXUpdateListener(CoinTransAnimationView coinTransAnimationView, int coinIndex) {
        this.view = coinTransAnimationView;
        this.index = coinIndex;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = CoinTransAnimationView.FLAG;
        CoinTransAnimationView coinTransAnimationView = this.view;
        int coinIndex = this.index;
        float offset = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        coinTransAnimationView.animatedX.put(coinIndex, Float.valueOf((float)coinTransAnimationView.centerX + offset));
    }
}
