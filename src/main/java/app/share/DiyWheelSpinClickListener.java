/*
 * Spins the DIY reward wheel once per tagged view. The first click marks the view and may consume
 * the second reward by resetting the progress logo, flagging the board state and saving the flag
 * by path. It then draws a random reward from one of two weight tables. The wheel rotates for 3
 * seconds to the reward's segment while its light blinks, and an end listener receives the
 * binding, activity, reward and dialog.
 */
package app.share;

import com.no.color.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import app.util3.DiyRewardDialogUtil.DiyReward;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewColorActivity$showDiySecondReward$1$3;
import modifiers.AbTestHelper;

public final class DiyWheelSpinClickListener implements View.OnClickListener {
    /**
     * When true, the spin also updates the logo, the board's ready flag and the database record.
     */
    public final boolean hasSecondReward;
    public final NewColorActivity activity;
    /**
     * Chooses the weight table: false selects the first and true the second.
     */
    public final boolean secondRewardTable;
    public final View view;
    public final DialogDiyWheelRewardLayoutBinding wheelBinding;
    public final MaterialDialog dialog;

    public DiyWheelSpinClickListener(View v, boolean rewardOne, NewColorActivity activity, boolean rewardTwo, DialogDiyWheelRewardLayoutBinding binding, MaterialDialog dialog) {
        this.view = v;
        this.hasSecondReward = rewardOne;
        this.activity = activity;
        this.secondRewardTable = rewardTwo;
        this.wheelBinding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity newColorActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
        DialogDiyWheelRewardLayoutBinding dialogDiyWheelRewardLayoutBinding = this.wheelBinding;
        View view2 = this.view;
        // The tag marks the wheel as already spun
        if (view2.getTag() == null) {
            view2.setTag(Boolean.TRUE);
            if (hasSecondReward) {
                ActivityNewColorBinding activityNewColorBinding = newColorActivity.binding;
                if (activityNewColorBinding != null) {
                    ActivityNewColorHeadBinding activityNewColorHeadBinding = activityNewColorBinding.head;
                    // Removes the logo's click handler and switches it to the common logo image.
                    activityNewColorHeadBinding.progressLogo.setOnClickListener((View.OnClickListener) null);
                    activityNewColorHeadBinding.progressLogo.setImageResource(R.drawable.color_progress_common_logo);
                }
                NewColorPresenter newColorPresenter = newColorActivity.presenter;
                if (newColorPresenter != null) {
                    PixelCanvasController pixelCanvasController = newColorPresenter.viewHelper;
                    BoardState boardState = null;
                    // Each link from presenter to board state may be null, and a missing link
                    // skips the flag without failing.
                    if (pixelCanvasController != null) {
                        boardState = pixelCanvasController.gameData;
                    }
                    if (boardState != null) {
                        boardState.ready = true;
                    }
                    String str = newColorPresenter.originalPath;
                    if (str != null) {
                        // The flag is stored under the presenter's original path, and with a null
                        // path nothing is saved.
                        DataBaseManager.getInstance().updateCreateGifSecondRewardByPath(str, true);
                    }
                }
            }
            int a = AbTestHelper.nextInt(100);
            // For a value from 0 to 99, the first table weights rewards 1 to 6 at 25, 25, 5, 15,
            // 15 and 15 percent. The second table weights them at 35, 35, 5, 10, 10 and 5 percent.
            // For example, 52 gives reward 3 from the first table and reward 2 from the second.
            DiyReward diyReward = !secondRewardTable ? a < 25 ? DiyReward.DiyReward_1 : a < 50 ? DiyReward.DiyReward_2 : a < 55 ? DiyReward.DiyReward_3 : a < 70 ? DiyReward.DiyReward_4 : a < 85 ? DiyReward.DiyReward_5 : DiyReward.DiyReward_6 : a < 35 ? DiyReward.DiyReward_1 : a < 70 ? DiyReward.DiyReward_2 : a < 75 ? DiyReward.DiyReward_3 : a < 85 ? DiyReward.DiyReward_4 : a < 95 ? DiyReward.DiyReward_5 : DiyReward.DiyReward_6;
            // The rotation property is in degrees: two full turns plus 60 per segment. With
            // radiusCount 3 the wheel ends at 900 degrees, which is 180 past the start.
            float[] values = {0.0f, (float) ((diyReward.radiusCount * 60) + 720)};
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(dialogDiyWheelRewardLayoutBinding.wheel, "rotation", values);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat);
            animatorSet.setDuration(3000L);
            // The decelerate interpolator slows the wheel to a stop on the final angle instead of
            // halting abruptly.
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(new NewColorActivity$showDiySecondReward$1$3(dialogDiyWheelRewardLayoutBinding, newColorActivity, diyReward, dialog));
            animatorSet.start();
            // The blink lasts 3000 ms, as long as the spin.
            dialogDiyWheelRewardLayoutBinding.wheelLight.startBlink(3000L);
        }
    }
}
