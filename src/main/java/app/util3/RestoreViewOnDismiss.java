/*
 * Stops the guide animation on dialog dismiss and hands the borrowed view back to the container it
 * came from, detaching it from the dialog's layout first. Pairs with LongPressGuideHelper, which
 * moved the view out of that container.
 */
package app.util3;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class RestoreViewOnDismiss implements DialogInterface.OnDismissListener {
    public final LottieAnimationView animationView;
    public final View guideView;
    public final ViewGroup container;

    public RestoreViewOnDismiss(LottieAnimationView lottieAnimationView, View guideView, ViewGroup viewGroup) {
        this.animationView = lottieAnimationView;
        this.guideView = guideView;
        this.container = viewGroup;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.animationView.cancelAnimation();
        View view = this.guideView;
        // addView throws if the view still has a parent, so it is detached first; addView then
        // appends it as the container's last child.
        if (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.container.addView(view);
    }
}
