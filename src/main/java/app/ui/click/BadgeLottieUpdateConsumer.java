/*
 * Acts exactly like BadgeLottieConsumer: each emitted Integer goes to the adapter's onClaimAction
 * with the holder, badge and animation view fixed at construction.
 */
package app.ui.click;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.adapter.BadgeDetailAdapter;

import io.reactivex.functions.Consumer;

import reward.achieve.RewardStatus;

public final class BadgeLottieUpdateConsumer implements Consumer {
    public final BadgeDetailAdapter adapter;
    public final BadgeDetailAdapter.DetailViewHolder holder;
    public final RewardStatus badge;
    public final LottieAnimationView animationView;

    public BadgeLottieUpdateConsumer(LottieAnimationView animationView, BadgeDetailAdapter.DetailViewHolder holder, BadgeDetailAdapter adapter, RewardStatus badge) {
        this.adapter = adapter;
        this.holder = holder;
        this.badge = badge;
        this.animationView = animationView;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Integer emission fails this cast with ClassCastException.
        Integer num = (Integer) obj;
        this.adapter.onClaimAction(this.holder, this.badge, this.animationView, num);
    }
}
