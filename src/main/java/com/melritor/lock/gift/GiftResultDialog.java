/*
 * Shows a gift reward result dialog of fixed size, 288 by 318, filled from an ExtraDataEnum passed
 * under the argument key "data". The reward backgrounds, counts and both close controls are looked
 * up in the custom layout and bound only when arguments exist. The value is written back to the
 * arguments on view destruction and on state save, so a re-created dialog reads it again.
 */
package com.melritor.lock.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import app.lock.ExtraDataEnum;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.ScaleTouchListener;

public class GiftResultDialog extends BaseDialogFragment {

    /**
     * Read from the arguments in onCreateDialog and handed to the reward binder.
     */
    public ExtraDataEnum extraData;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DebugLog.logWithTag("zjx","GiftResultDialog show");
        Context context = getContext();
        // The custom dialog cannot be built without a context, so the base class dialog is used
        // instead.
        if(context == null){
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog dialog = AppLog.createDialog(context,
                R.layout.premium_gfit_result_layout,
                R.drawable.explore_daily_circle_bg,288,318);
        View customView = dialog.getCustomView();
        Bundle bundle = getArguments();
        // With no arguments, the dialog is returned unbound and without close handlers.
        if(bundle != null){
            extraData = (ExtraDataEnum) bundle.getSerializable("data");
            View collectImg = customView.findViewById(R.id.collect);
            View closeImg = customView.findViewById(R.id.jigsaw_close);
            FrameLayout sureBtnBg_1 = (FrameLayout) customView.findViewById(R.id.bonus_reward_bg_1);
            FrameLayout sureBtnBg_2 = (FrameLayout) customView.findViewById(R.id.bonus_reward_bg_2);
            CustomTextView bonus_1_count = (CustomTextView) customView.findViewById(R.id.bonus_1_count);
            CustomTextView bonus_2_count = (CustomTextView) customView.findViewById(R.id.bonus_2_count);
            CustomTextView bonus_extra_coin_count = (CustomTextView) customView.findViewById(R.id.bonus_coin_count);
            collectImg.setOnTouchListener(new ScaleTouchListener());
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the
            // host state has been saved.
            closeImg.setOnClickListener((view)-> dismissAllowingStateLoss());
            collectImg.setOnClickListener((view)-> dismissAllowingStateLoss());

            // The reward data goes to the shared binder together with both reward backgrounds,
            // their two counts and the extra coin count.
            AppLog.bindBonusReward(extraData,sureBtnBg_1, sureBtnBg_2, bonus_1_count, bonus_2_count, bonus_extra_coin_count,
                    true);
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle bundle = getArguments();
        if (bundle != null){
            // Stored under the same "data" key that onCreateDialog reads.
            bundle.putSerializable("data",extraData);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if (bundle != null){
            bundle.putSerializable("data",extraData);
        }
    }
}
