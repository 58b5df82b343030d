package com.melritor.ui.kt_activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import com.melritor.ui.activity.NewColorActivity;

import app.util3.DiyRewardDialogUtil;
import app.util3.DiyRewardDialogUtil.DiyReward;

/**
 * Ends the DIY reward wheel: once the spin stops, the reward's tools are added, the tool counts on
 * the colouring screen refresh, the wheel closes and the reward dialog shows what was won.
 */
public final class NewColorActivity$showDiySecondReward$1$3 extends AnimatorListenerAdapter {
    public final DialogDiyWheelRewardLayoutBinding binding;
    public final NewColorActivity activity;
    public final DiyReward reward;
    public final MaterialDialog dialog;

    public NewColorActivity$showDiySecondReward$1$3(DialogDiyWheelRewardLayoutBinding binding, NewColorActivity activity,
                                                    DiyReward reward, MaterialDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DataBaseManager.getInstance().toolPlus(reward.bombPair.first, reward.bucketPair.first, reward.wandPair.first);
        activity.updateToolCountText();
        dialog.dismiss();
        DiyRewardDialogUtil.showDiyReward(activity, reward);
    }
}
