/*
 * Calls resetOnShareComplete when the reward run-and-jump ends or is cancelled. That method logs
 * the completion, opens the share dialog and clears the animation state, and owner.owner must be a
 * TownActivity.ShareCallback.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.listeners.SearchSubscriber;

public final class RewardAnimListener
extends AnimatorListenerAdapter {
    public final BaseJumpView view;
    public final SearchSubscriber data;

    public RewardAnimListener(BaseJumpView townRoleAnimView, SearchSubscriber aRangeData) {
        this.view = townRoleAnimView;
        this.data = aRangeData;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.view.resetOnShareComplete(this.data);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.resetOnShareComplete(this.data);
    }
}
