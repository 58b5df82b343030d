/*
 * Shows a bonus reward dialog chosen from a reward description. newInstance flattens a RewardBean
 * into a serializable RewardSerialBean, which holds the image, the image count and first image,
 * the tool counts as strings, and two flags. It stores this in the arguments together with
 * isValid. onCreateDialog chooses a BaseLoginDialog subtype from that data and links it to the
 * activity and this fragment. It then builds a fixed-size dialog from the subtype's own layout and
 * size, and lets the subtype bind the view. The reward object is released in onDestroy.
 */
package com.melritor.ui.fragment.bonus.base;

import com.no.color.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.common.DialogHelper;
import app.resources.PremiumUtils;
import app.reward2.BonusImageReward;
import app.reward2.BonusToolReward;
import app.reward2.TransferErrorDialog;
import app.reward2.TransferNewUserDialog;
import app.util3.DebugLog;

import com.melritor.base.BaseDialogFragment;
import com.melritor.bean.RewardBean;

import dialog.BaseLoginDialog;
import bonus.RewardSerialBean;

public class BonusRewardFragment extends BaseDialogFragment {
    public BaseLoginDialog rewardDialog;
    public RewardSerialBean rewardSerial;
    /**
     * Only consulted when no reward data exists: true selects TransferErrorDialog, false selects
     * TransferNewUserDialog.
     */
    public boolean isValid;

    public static BonusRewardFragment newInstance(RewardBean rewardBean,
                                                  boolean isValid, boolean needReceiver, boolean needReward) {
        BonusRewardFragment bonusRewardFragment = new BonusRewardFragment();
        Bundle b = new Bundle();
        RewardSerialBean rewardSerialBean = null;
        // A null bean stores null data. A non-null bean must have a non-null imgList, since its
        // size is read unconditionally.
        if (rewardBean != null) {
            rewardSerialBean = new RewardSerialBean();
            rewardSerialBean.img = rewardBean.img;
            rewardSerialBean.imgCount = rewardBean.imgList.size();
            if (rewardSerialBean.imgCount > 0) {
                rewardSerialBean.firstImg = rewardBean.imgList.get(0);
            }
            // The null default keeps a missing count as null rather than the text "null", so the
            // parsing step skips it. For example, a count of 3 is stored as "3".
            rewardSerialBean.bomb = java.util.Objects.toString(rewardBean.bomb, null);
            rewardSerialBean.bucket = java.util.Objects.toString(rewardBean.bucket, null);
            rewardSerialBean.stick = java.util.Objects.toString(rewardBean.stick, null);
            rewardSerialBean.needReceiver = needReceiver;
            rewardSerialBean.needReward = needReward;
        }
        b.putSerializable("data", rewardSerialBean);
        // The boolean is boxed to Boolean, which getBoolean below reads back.
        b.putSerializable("isValid", isValid);
        bonusRewardFragment.setArguments(b);
        return bonusRewardFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            rewardSerial = (RewardSerialBean) b.getSerializable("data");
            isValid = b.getBoolean("isValid");

            String extraTools = PremiumUtils.application.getString(R.string.extra_tools);
            // The collect label is followed directly by "x2" and used as the tool reward's title.
            String collect = PremiumUtils.application.getString(R.string.collect) + "x2";
            String bonus = PremiumUtils.application.getString(R.string.category_bonus);
            if (rewardSerial == null) {
                if (isValid) {
                    rewardDialog = new TransferErrorDialog();
                } else {
                    rewardDialog = new TransferNewUserDialog();
                }
            } else {
                // Order of choice: the first list image wins and shows the full list count. The
                // single img is used only when the list gave no first image, and counts as 1. Only
                // when neither image exists does the tool reward apply.
                if (rewardSerial.firstImg != null && rewardSerial.imgCount > 0) {
                    rewardDialog = new BonusImageReward(rewardSerial.imgCount, extraTools, bonus, rewardSerial.needReceiver, rewardSerial.firstImg);
                } else if (rewardSerial.img != null) {
                    rewardDialog = new BonusImageReward(1, extraTools, bonus, rewardSerial.needReceiver, rewardSerial.img);
                } else {
                    BonusToolReward toolReward = new BonusToolReward(collect, bonus, rewardSerial.needReceiver);
                    // A parse failure leaves earlier counts set and skips the rest. For example,
                    // bomb "2" and bucket "x" give bombCount 2, with the bucket and wand counts
                    // and needReward left unset. The tool reward is still shown.
                    try {
                        if (rewardSerial.bomb != null) {
                            toolReward.bombCount = Integer.parseInt(rewardSerial.bomb);
                        }
                        if (rewardSerial.bucket != null) {
                            toolReward.bucketCount = Integer.parseInt(rewardSerial.bucket);
                        }
                        if (rewardSerial.stick != null) {
                            toolReward.wandCount = Integer.parseInt(rewardSerial.stick);
                        }
                        toolReward.needReward = rewardSerial.needReward;
                    } catch (Exception e) {
                        DebugLog.e("dev", "BonusToolsReward bomb bucket wand error", e);
                    }
                    rewardDialog = toolReward;
                }
            }
        }
        applyWindowStyle = false;
        applyWindowAnimation = false;
        // Reached when the arguments are missing, so a dialog is always returned.
        if (rewardDialog == null) {
            rewardDialog = new TransferErrorDialog();
        }
        BaseLoginDialog reward = rewardDialog;
        FragmentActivity activity = getActivity();
        reward.activity = activity;
        reward.fragment = this;
        DebugLog.debug("IBonusReward is show " + reward);
        // Width and height come from the reward object itself, so each reward type sizes its own
        // dialog.
        reward.dialog = DialogHelper.createFixedSizeDialog(activity, reward.getLayoutId(), reward.getDialogWidth(), reward.getDialogHeight());
        View customView = reward.dialog.getCustomView();
        if (customView != null) {
            reward.bindViews(customView);
        }
        reward.dialog.setCanceledOnTouchOutside(false);
        return reward.dialog;
    }

    @Override
    public void onDestroy() {
        // Released in onDestroy rather than onDestroyView, so the reward object lives as long as
        // the fragment instance.
        super.onDestroy();
        if (rewardDialog != null) {
            rewardDialog.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Writes back into the same arguments the values were read from. With null data nothing is
        // written and the stored entries stay as they were.
        Bundle b = getArguments();
        if (b != null && rewardSerial != null) {
            b.putSerializable("data", rewardSerial);
            b.putSerializable("isValid", isValid);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Repeats the onDestroyView write-back, so the arguments are current whenever state is
        // saved.
        super.onSaveInstanceState(outState);
        Bundle b = getArguments();
        if (b != null && rewardSerial != null) {
            b.putSerializable("data", rewardSerial);
            b.putSerializable("isValid", isValid);
        }
    }
}
