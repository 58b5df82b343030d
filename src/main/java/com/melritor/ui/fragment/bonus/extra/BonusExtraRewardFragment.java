/*
 * Shows an extra-reward dialog chosen by an integer type, with a count shown as text. newInstance
 * stores type and count in the arguments; onCreateDialog reads them, builds the matching
 * RewardDialogDelegate and lets it create the Dialog. The delegate is released in onDestroy. Types
 * 1, 2, 3, 11 and 12 pass false and the extra_tools string, while types 4 to 10 pass true and the
 * category_bonus string.
 */
package com.melritor.ui.fragment.bonus.extra;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.ExtraBonusDialog;
import com.gardebex.free_diy.view.ExtraCountTwoDialog;
import com.gardebex.free_diy.view.ExtraQuadDialog;
import com.gardebex.free_diy.view.ExtraSingleDialog;
import com.gardebex.free_diy.view.ExtraTools11Dialog;
import com.gardebex.free_diy.view.ExtraTools12Dialog;
import com.gardebex.free_diy.view.ExtraToolsDialog;
import com.gardebex.free_diy.view.RewardDialogDelegate;

public class BonusExtraRewardFragment extends BaseDialogFragment {

    public RewardDialogDelegate dialogDelegate;
    /**
     * Both start at -1 until read from the arguments. Bundle.getInt yields 0 for a missing key, so
     * a bundle without these entries gives 0, not -1.
     */
    public int type = -1, count = -1;

    public static BonusExtraRewardFragment newInstance(int type, int count) {

        BonusExtraRewardFragment fragment = new BonusExtraRewardFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("count", count);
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
            type = bundle.getInt("type");
            count = bundle.getInt("count");
        }
        // One string fills every count slot: count 3 becomes "3" for both counts of a two-count
        // dialog and for all three of ExtraQuadDialog.
        String countStr = String.valueOf(count);
        // The if and else-if chains test distinct values, so for any type at most one branch
        // assigns the delegate.
        if(type == 1) {
            dialogDelegate = new ExtraToolsDialog(false, countStr, countStr, MyApp.appContext.getString(R.string.extra_tools));
        }
        // Type 11 uses ExtraTools11Dialog and type 9 uses the same class with true; types 12 and 8
        // share ExtraTools12Dialog in the same way.
        if(type == 11) {
            dialogDelegate = new ExtraTools11Dialog(false, countStr, countStr, MyApp.appContext.getString(R.string.extra_tools));
        }
        if(type == 12) {
            dialogDelegate = new ExtraTools12Dialog(false, countStr, countStr, MyApp.appContext.getString(R.string.extra_tools));
        }
        else if(type == 2) {
            dialogDelegate = new ExtraSingleDialog(false, countStr, MyApp.appContext.getString(R.string.extra_tools));
        }
        else if(type == 3) {
            dialogDelegate = new ExtraCountTwoDialog(false, countStr, MyApp.appContext.getString(R.string.extra_tools));
        }

        if(type == 4) {
            dialogDelegate = new ExtraToolsDialog(true, countStr, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }

        if(type == 8) {
            dialogDelegate = new ExtraTools12Dialog(true, countStr, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }

        if(type == 9) {
            dialogDelegate = new ExtraTools11Dialog(true, countStr, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }

        if(type == 10) {
            dialogDelegate = new ExtraQuadDialog(true, countStr, countStr,countStr, MyApp.appContext.getString(R.string.category_bonus));
        }
        else if(type == 5) {
            dialogDelegate = new ExtraSingleDialog(true, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }
        else if(type == 6) {
            dialogDelegate = new ExtraCountTwoDialog(true, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }
        else if(type == 7) {
            dialogDelegate = new ExtraBonusDialog(true, countStr, MyApp.appContext.getString(R.string.category_bonus));
        }

        dialogFlag = false;
        return dialogDelegate.createDialog(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Same write-back as onSaveInstanceState, so the arguments keep the values read in
        // onCreateDialog.
        Bundle bundle = getArguments();
        if (bundle == null){
            return;
        }
        bundle.putInt("type", type);
        bundle.putInt("count", count);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if (bundle == null){
            return;
        }
        bundle.putInt("type", type);
        bundle.putInt("count", count);
    }
}
