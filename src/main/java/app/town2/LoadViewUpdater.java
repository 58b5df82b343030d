/*
 * Writes each float value of the animator into the LoadView's startAngle and invalidates, so the
 * view redraws at the new angle on every frame.
 */
package app.town2;

import android.animation.ValueAnimator;

import com.melritor.ui.view.LoadView;

public final class LoadViewUpdater
implements ValueAnimator.AnimatorUpdateListener {
    public final LoadView view;

    public LoadViewUpdater(LoadView loadView) {
        this.view = loadView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int offset = LoadView.INITIAL_OFFSET;
        LoadView loadView = this.view;
        loadView.getClass();
        loadView.startAngle = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        loadView.invalidate();
    }
}
