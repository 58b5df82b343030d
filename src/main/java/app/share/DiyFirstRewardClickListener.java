/*
 * Builds a tip from a string resource and the reward's second-step message, writes it into the
 * head binding's tipText, then asks the activity to show its DIY tip. The activity, reward and
 * binding are captured at construction and read again on each click.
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
 * Click handler for the first DIY reward: writes the reward's second-step progress message into
 * the head tip text, then shows the tip (showDiyTipDialog).
 */
public final class DiyFirstRewardClickListener implements View.OnClickListener {
    /**
     * All three references are fixed at construction, but the reward's secondRewardProgressMsg is
     * read at click time, so it reflects the reward's current value.
     */
    public final NewColorActivity activity;
    public final CreateReward reward;
    public final ActivityNewColorHeadBinding headBinding;

    public DiyFirstRewardClickListener(ActivityNewColorHeadBinding activityNewColorHeadBinding, NewColorActivity newColorActivity, CreateReward createReward) {
        this.activity = newColorActivity;
        this.reward = createReward;
        this.headBinding = activityNewColorHeadBinding;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CreateReward diyReward = this.reward;
        ActivityNewColorHeadBinding this_showDiyFirstReward = this.headBinding;
        Intrinsics.checkNotNullParameter(this_showDiyFirstReward, "$this_showDiyFirstReward");
        // The resource is used as a String.format pattern, with the message as its only argument,
        // and is formatted in the default locale.
        String string = this$0.getString(R.string.diy_progress_click_toast2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String format = String.format(string, Arrays.copyOf(new Object[]{diyReward.secondRewardProgressMsg}, 1));
        // The text is set before showDiyTipDialog is called, so the tip view already holds this
        // message when the activity is asked to show it.
        this_showDiyFirstReward.tipText.setText(format);
        this$0.showDiyTipDialog();
    }
}
