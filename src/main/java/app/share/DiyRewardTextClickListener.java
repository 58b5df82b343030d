/*
 * Fills the head tip from the diy_progress_click_toast2 pattern and the captured reward's
 * secondRewardProgressMsg, then calls showDiyTipDialog. Its body matches
 * DiyFirstRewardClickListener line for line, so a change to the tip wording or flow has to be made
 * in both.
 */
package app.share;

import com.no.color.R;
import android.view.View;


import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.ui.activity.NewColorActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.artwork.transform.CreateReward;

/**
 * Click on the DIY reward text; same effect as DiyFirstRewardClickListener: the second reward
 * progress message goes into tipText, then the tip shows (showDiyTipDialog).
 */
public final class DiyRewardTextClickListener implements View.OnClickListener {
    public final NewColorActivity activity;
    public final CreateReward reward;
    public final ActivityNewColorHeadBinding headBinding;

    public DiyRewardTextClickListener(ActivityNewColorHeadBinding activityNewColorHeadBinding, NewColorActivity newColorActivity, CreateReward createReward) {
        this.activity = newColorActivity;
        this.reward = createReward;
        this.headBinding = activityNewColorHeadBinding;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity this$0 = this.activity;
        // Only the activity and the binding are checked for null; the reward is first dereferenced
        // when its message is read below.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CreateReward diyReward = this.reward;
        ActivityNewColorHeadBinding this_run = this.headBinding;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        String string = this$0.getString(R.string.diy_progress_click_toast2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Arrays.copyOf with length 1 yields a one-element array holding the message, so the
        // pattern's first placeholder receives it; a pattern such as "%s left" with message "2
        // more" would give "2 more left".
        String format = String.format(string, Arrays.copyOf(new Object[]{diyReward.secondRewardProgressMsg}, 1));
        this_run.tipText.setText(format);
        this$0.showDiyTipDialog();
    }
}
