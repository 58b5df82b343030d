package com.melritor.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the reward box of a reached level playing: each time its animation ends it starts again,
 * until the box is hidden (the reward was taken) or the screen released the adapter.
 */
public final class BadgeBoxAnimatorListener extends AnimatorListenerAdapter {
    public final BadgeDetailAdapter adapter;
    public final BadgeDetailAdapter.DetailViewHolder holder;
    public final LottieAnimationView view;

    public BadgeBoxAnimatorListener(BadgeDetailAdapter adapter, BadgeDetailAdapter.DetailViewHolder holder, LottieAnimationView view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!adapter.released && view.getVisibility() == View.VISIBLE) {
            view.playAnimation();
        }
    }
}
