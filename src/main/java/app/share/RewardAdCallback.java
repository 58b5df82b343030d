/*
 * Reports the outcome of a rewarded ad for one position on the color screen. A fully watched ad
 * goes to onRewardWatched, while an unfinished ad or a dismissed dialog both go to
 * onRewardSkipped.
 */
package app.share;

import com.melritor.ui.activity.NewColorActivity;
import lock_new.NoOpAdListener;

public final class RewardAdCallback extends NoOpAdListener {
    /**
     * Passed unchanged to every callback, so the activity can tell which position the ad was for.
     */
    public final int position;
    public final NewColorActivity activity;

    public RewardAdCallback(NewColorActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onAdFinishWatched() {
        NewColorActivity.onRewardWatched(activity, position);
    }

    @Override
    public final void onAdNotFinishWatched() {
        activity.onRewardSkipped(position);
    }

    @Override
    public final void onDialogDismissed() {
        activity.onRewardSkipped(position);
    }
}
