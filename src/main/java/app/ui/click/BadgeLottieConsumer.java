/*
 * Rx consumer that passes each emitted Integer to the adapter's onClaimAction, together with the
 * view holder, badge status and animation view captured at construction.
 */
package app.ui.click;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.adapter.BadgeDetailAdapter;

import io.reactivex.functions.Consumer;

import reward.achieve.RewardStatus;

public final class BadgeLottieConsumer implements Consumer {
    public final BadgeDetailAdapter adapter;
    public final BadgeDetailAdapter.DetailViewHolder holder;
    public final RewardStatus badge;
    public final LottieAnimationView animationView;

    public BadgeLottieConsumer(LottieAnimationView animationView, BadgeDetailAdapter.DetailViewHolder holder, BadgeDetailAdapter adapter, RewardStatus badge) {
        this.adapter = adapter;
        this.holder = holder;
        this.badge = badge;
        this.animationView = animationView;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted item must be an Integer; any other type throws ClassCastException here.
        Integer num = (Integer) obj;
        this.adapter.onClaimAction(this.holder, this.badge, this.animationView, num);
    }
}
