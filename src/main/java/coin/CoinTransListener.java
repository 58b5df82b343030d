package coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.ui.view.CoinTransAnimationView;

/**
 * Ends a coin flight: when the last coin's animation is over, the coins are dropped and the coin
 * view is hidden. The mode is the caller's tag for this step.
 */
public final class CoinTransListener extends AnimatorListenerAdapter {
    public final CoinTransAnimationView view;
    public final int mode;

    public CoinTransListener(CoinTransAnimationView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.animatedX.clear();
        view.animatedY.clear();
        view.setVisibility(View.GONE);
    }
}
