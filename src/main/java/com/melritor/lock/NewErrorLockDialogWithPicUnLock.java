/*
 * Error dialog variant with its own layout and a fixed 385 dp height. Its optional go button opens
 * PremiumActivity and closes the dialog.
 */
package com.melritor.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;

public class NewErrorLockDialogWithPicUnLock extends NewErrorLockDialog {

    /**
     * Stays null when the layout has no go_premium view, so setupViews checks it first.
     */
    @Nullable
    public RelativeLayout mGo;

    @Override
    public int getContentWidth(Context context) {
        return super.getContentWidth(context);
    }

    @Override
    public int getContentHeight(Context context) {
        return CommonUtils.dp2px(context, 385);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dailog_error_new;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (mGo != null) {
            mGo.setOnTouchListener(new ConsumeTouchListener());
            mGo.setOnClickListener(v -> {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                }
                // The dialog closes even when the fragment has no activity and nothing was
                // started.
                close();
            });
        }
    }
}
