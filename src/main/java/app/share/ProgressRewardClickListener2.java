/*
 * Opening and logging happen only when Utils.isClickAllowed accepts the tapped view with a 1000 ms
 * window; any other tap does nothing.
 */
package app.share;

import android.view.View;

import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.ui.activity.NewColorActivity;

import com.obdatra.app.lib.promote.Analytics;
import app.artwork.transform.CreateReward;
import app.util3.Utils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the progress reward dialog (showDiyFirstReward) from the header and logs the event.
 */
public final class ProgressRewardClickListener2 implements View.OnClickListener {
    public final NewColorActivity activity;
    public final ActivityNewColorHeadBinding binding;
    /**
     * Handed unchanged to showDiyFirstReward, which decides what the dialog offers.
     */
    public final CreateReward reward;

    public ProgressRewardClickListener2(ActivityNewColorHeadBinding binding, NewColorActivity activity, CreateReward reward) {
        this.activity = activity;
        this.binding = binding;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_diyProgressReward");
        CreateReward progressReward = this.reward;
        if (Utils.isClickAllowed(view, 1000L)) {
            activity.showDiyFirstReward(progressReward);
            // The event is logged after the dialog is requested, so it is recorded only for taps
            // that were accepted.
            Analytics.trackEvent("homepic_progress_reward");
        }
    }
}
