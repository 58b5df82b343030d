package app.share;

import android.view.View;

import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;

import app.artwork.transform.CreateReward;

/**
 * Opens the progress reward (the DIY reward dialog, showDiyFirstReward) when clicked.
 */
public final class ProgressRewardClickListener implements View.OnClickListener {
    public final NewColorActivity activity;
    public final ActivityNewColorHeadBinding headBinding;
    public final CreateReward reward;

    public ProgressRewardClickListener(ActivityNewColorHeadBinding activityNewColorHeadBinding, NewColorActivity newColorActivity, CreateReward createReward) {
        this.activity = newColorActivity;
        this.headBinding = activityNewColorHeadBinding;
        this.reward = createReward;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityNewColorHeadBinding this_run = this.headBinding;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        CreateReward reward = this.reward;
        // Uses the reward captured at construction, so a reward replaced later on the activity is
        // not seen here.
        this$0.showDiyFirstReward(reward);
    }
}
