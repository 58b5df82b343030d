/*
 * Resets the coloring screen's reward logo when a reward dialog closes. It stops the logo
 * animation and picks the logo's click handler by comparing the progress bar's fraction with the
 * reward's second threshold and by whether game data is ready. It then picks the logo image. When
 * asked, it also refreshes the tool count text. The navigation bar is hidden on both the normal
 * path and the failure path.
 */
package app.share;

import com.no.color.R;
import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

import app.artwork.transform.CreateReward;
import app.listeners3.ExploreItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.ShowDialogKt;

public final class DiyRewardDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityNewColorHeadBinding binding;
    public final CreateReward reward;
    public final NewColorActivity activity;
    /**
     * When true, dismissal also refreshes the tool count text, but only while the activity still
     * has a presenter.
     */
    public final boolean refreshPresenter;

    public DiyRewardDismissListener(ActivityNewColorHeadBinding binding, CreateReward reward,
                                     NewColorActivity activity, boolean refreshPresenter) {
        this.binding = binding;
        this.reward = reward;
        this.activity = activity;
        this.refreshPresenter = refreshPresenter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityNewColorHeadBinding headBinding = binding;
        Intrinsics.checkNotNullParameter(headBinding, "$this_showDiyFirstReward");
        LottieAnimationView logoView = headBinding.rewardLogo;
        CreateReward createReward = reward;
        NewColorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            logoView.cancelAnimation();
            NewColorPresenter presenter = activity.presenter;
            // The bar value is read as a percentage: progress 80 gives 0.8, and with
            // secondRewardProgress 0.75 the check 0.8 >= 0.75 passes. ExploreItemClickListener
            // with code 3 is used only when that check passes and presenter, viewHelper and
            // gameData all exist with gameData not ready; every other case gets
            // DiyFirstRewardClickListener.
            if ((!(((float) headBinding.progress.getProgress()) / 100.0f >= createReward.secondRewardProgress) || presenter == null || presenter.viewHelper == null || presenter.viewHelper.gameData == null || presenter.viewHelper.gameData.ready)) {
                logoView.setOnClickListener(new DiyFirstRewardClickListener(headBinding, activity, createReward));
            } else {
                logoView.setOnClickListener(new ExploreItemClickListener(headBinding, 3, activity));
            }
            // A threshold above 1.0 removes the listener just set and shows the common logo, so
            // tapping the logo then does nothing.
            if (createReward.secondRewardProgress <= 1.0f) {
                logoView.setImageResource(R.drawable.diy_turnplate_logo);
            } else {
                logoView.setOnClickListener(null);
                logoView.setImageResource(R.drawable.color_progress_common_logo);
            }
        } catch (Exception e) {
            // Any failure while reconfiguring the logo skips the tool count refresh but still
            // hides the navigation bar.
            ShowDialogKt.hideNavigationBar(activity);
            return;
        }
        if (refreshPresenter) {
            try {
                if (activity.presenter != null) {
                    activity.updateToolCountText();
                }
            } catch (Exception e) {
                // refresh failures are ignored
            }
        }
        ShowDialogKt.hideNavigationBar(activity);
    }

}
