/*
 * Dialog fragment that shows a one-off extra reward, chosen from an integer type and a count
 * passed in its arguments. onCreateDialog maps types 1 to 3 and types 4 to 6 onto the same three
 * reward classes, which differ only in the boolean flag and the title string, and then lets the
 * reward build the dialog. Reward timers are cancelled in onDestroy. The type and count are
 * written back into the arguments so that a recreated fragment reads the same values.
 */
package com.melritor.ui.fragment.bonus;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.ExtraHintReward;
import com.melritor.ui.view.ExtraPaintReward;
import com.melritor.ui.view.ExtraToolReward;

public class BonusExtraRewardFragment extends BaseDialogFragment {

    public int rewardType = -1;
    public int rewardCount = -1;

    public IBonusReward reward;

    /**
     * Stores the type and count under "type" and "count", the keys onCreateDialog reads back.
     */
    public static BonusExtraRewardFragment newInstance(int subRewardType, int count) {
        BonusExtraRewardFragment fragment = new BonusExtraRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",subRewardType);
        bundle.putInt("count",count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null){
            rewardType = args.getInt("type");
            rewardCount = args.getInt("count");
        }
        // The count reaches the reward as text, and ExtraToolReward receives that text twice.
        String rewardString =  String.valueOf(rewardCount);
        // Types 1 to 3 pass false with the extra_tools title; for example, type 2 with count 5
        // builds ExtraHintReward(false, "5", ...).
        if(rewardType == 1){
            reward = new ExtraToolReward(false,rewardString,rewardString, MyApp.instance.getString(R.string.extra_tools));
        }else if(rewardType == 2){
            reward = new ExtraHintReward(false,rewardString, MyApp.instance.getString(R.string.extra_tools));
        }else if(rewardType == 3){
            reward = new ExtraPaintReward(false,rewardString, MyApp.instance.getString(R.string.extra_tools));
        }

        // Types 4 to 6 build the same three classes with true and the category_bonus title.
        if (rewardType == 4){
            reward = new ExtraToolReward(true,rewardString,rewardString,MyApp.instance.getString(R.string.category_bonus));
        }else if (rewardType == 5) {
            reward = new ExtraHintReward(true,rewardString, MyApp.instance.getString(R.string.category_bonus));
        }else if (rewardType == 6){
            reward = new ExtraPaintReward(true,rewardString, MyApp.instance.getString(R.string.category_bonus));
        }

        enabled = false;
        // The reward builds the dialog itself, with this fragment passed in as its host.
        Dialog dialog = reward.createDialog(getActivity(),this);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(reward != null)
            reward.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Writes the current values into the arguments Bundle, which Android keeps with the
        // fragment across recreation, instead of into a separate saved-state bundle.
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.putInt("type",rewardType);
            bundle.putInt("count",rewardCount);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.putInt("type",rewardType);
            bundle.putInt("count",rewardCount);
        }
    }
}
