/*
 * Builds a reward dialog fragment whose look depends on which reward items are present.
 * newInstance copies a RewardBean into a serializable RewarSeriBean and stores it in the arguments
 * bundle with the validity flag. onCreateDialog reads them back, picks one RewardDialogDelegate
 * for the combination of fields that are set, and lets that delegate build the Dialog. The
 * arguments are rewritten when the view is destroyed and when state is saved, so a recreated
 * fragment picks the same delegate. The delegate is released in onDestroy.
 */
package com.melritor.ui.fragment.bonus;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melritor.base.BaseDialogFragment;
import com.melritor.bean.RewardBean;
import com.gardebex.free_diy.view.BonusAmountDialog;
import com.gardebex.free_diy.view.BucketRewardDialog;
import com.gardebex.free_diy.view.CountRewardDialog;
import com.gardebex.free_diy.view.EmptyRewardDialog;
import com.gardebex.free_diy.view.ImageRewardDialog;
import com.gardebex.free_diy.view.InvalidRewardDialog;
import com.gardebex.free_diy.view.NameRewardDialog;
import com.gardebex.free_diy.view.PairRewardDialog;
import com.gardebex.free_diy.view.RewardDialogDelegate;
import com.gardebex.free_diy.view.SingleBombDialog;
import com.gardebex.free_diy.view.StickRewardDialog;
import com.gardebex.free_diy.view.TripleRewardDialog;

public class BonusRewardFragment extends BaseDialogFragment {

    /**
     * Chosen in onCreateDialog and owned by this fragment; released in onDestroy.
     */
    public RewardDialogDelegate dialogDelegate;
    public RewarSeriBean rewardData;
    public boolean isValid;

    public static BonusRewardFragment newInstance(RewardBean data, boolean isValid) {

        BonusRewardFragment fragment = new BonusRewardFragment();

        Bundle args = new Bundle();
        // Stays null when data is null, so a null "data" entry is stored and onCreateDialog treats
        // it as an empty or invalid reward depending on isValid.
        RewarSeriBean rewarSeriBean = null;

        if(data != null) {

            rewarSeriBean = new RewarSeriBean();
            rewarSeriBean.img = data.img;
            // Only the image count and the first image are kept, not the whole list.
            rewarSeriBean.imgCount = data.imgList.size();
            if(rewarSeriBean.imgCount > 0) {
                rewarSeriBean.firstImg = data.imgList.get(0);
            }
            rewarSeriBean.bomb = data.bomb;
            rewarSeriBean.bucket = data.bucket;
            rewarSeriBean.name = data.name;
            rewarSeriBean.stick = data.stick;
        }

        args.putSerializable("data", rewarSeriBean);
        args.putSerializable("isvalid", isValid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogDelegate != null){
            dialogDelegate.release();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null){
            rewardData = (RewarSeriBean)bundle.getSerializable("data");
            isValid = bundle.getBoolean("isvalid");
            // No reward data: isValid true shows the empty-reward dialog, false the invalid one.
            if(rewardData == null) {
                if (isValid) {
                    this.dialogDelegate = new EmptyRewardDialog();
                } else {
                    this.dialogDelegate = new InvalidRewardDialog();
                }
            } else {

                // Branches go from the most items to the fewest, and the first match wins. For
                // example, with bomb and stick set and bucket null, the first three tests fail and
                // a BonusAmountDialog is built. The image fields are only consulted when bomb,
                // bucket and stick are all null.
                if(rewardData.stick != null && rewardData.bucket != null && rewardData.bomb != null) {
                    this.dialogDelegate = new TripleRewardDialog(rewardData.bomb, rewardData.bucket, rewardData.stick);
                }
                else if(rewardData.bucket != null && rewardData.bomb != null) {
                    this.dialogDelegate = new PairRewardDialog(rewardData.bomb, rewardData.bucket);
                }
                else if(rewardData.bucket != null && rewardData.stick != null) {
                    this.dialogDelegate = new StickRewardDialog(rewardData.stick, rewardData.bucket);
                }
                else if(rewardData.bomb != null && rewardData.stick != null) {
                    this.dialogDelegate = new BonusAmountDialog(rewardData.bomb, rewardData.stick);
                }
                else if(rewardData.stick != null) {
                    this.dialogDelegate = new NameRewardDialog(rewardData.stick);
                }
                else if(rewardData.bucket != null) {
                    this.dialogDelegate = new BucketRewardDialog(rewardData.bucket);
                }
                else if(rewardData.bomb != null) {
                    this.dialogDelegate = new SingleBombDialog(rewardData.bomb);
                }
                else if(rewardData.firstImg != null && rewardData.imgCount > 0) {
                    this.dialogDelegate = new CountRewardDialog(String.valueOf(rewardData.imgCount), rewardData.firstImg, rewardData.name);
                }
                else if(rewardData.img != null) {
                    this.dialogDelegate = new ImageRewardDialog(rewardData.img);
                }
            }
        }

        dialogFlag = false;
        // Covers a missing arguments bundle and reward data where no branch matched, so
        // createDialog is always called on a delegate.
        if (dialogDelegate == null){
            dialogDelegate = new EmptyRewardDialog();
        }
        return dialogDelegate.createDialog(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveRewardData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveRewardData();
    }

    /**
     * Writes the current fields back into the arguments bundle, which is kept with the fragment,
     * so onCreateDialog reads the same values after recreation. Nothing is written when rewardData
     * is null; in that case the arguments keep what they already held.
     */
    public final void saveRewardData(){

        Bundle bundle = getArguments();
        if (bundle == null){
            return;
        }
        if(rewardData == null) {
            return;
        }
        bundle.putSerializable("data", rewardData);
        bundle.putSerializable("isvalid", isValid);
    }

}
