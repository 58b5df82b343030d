/*
 * Builds a centered, fixed-size dialog from a custom layout with a continue button, a leave button
 * and a rotating background image. Continue logs an analytics event and closes. Leave closes,
 * logs, and reports false to the listener if one was set. The rotation begins when the dialog is
 * built and is stopped in onDestroyView, which also drops the view reference.
 */
package com.melritor.guide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ComponentInjectable;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.RotateImageView;

public class GuideFirstDetentionDialog extends BaseDialogFragment {

    public ComponentInjectable listener;
    public RotateImageView detentionBackground;

    public void setListener(ComponentInjectable listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if(context == null) {
            // Without a context nothing can be inflated, so the parent's default dialog is
            // returned instead.
            return super.onCreateDialog(savedInstanceState);
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setCustomView(R.layout.dialog_guide_first_detention,false);
        BaseDialog baseDialog = new BaseDialog(builder);
        View contentView = baseDialog.builder.customView;
        // When the builder yields no custom view, the same fallback keeps the findViewById calls
        // below from running on null.
        if(contentView == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        View continueTV = contentView.findViewById(R.id.tutorial_continue);
        continueTV.setOnTouchListener(new ScaleTouchListener());
        // Continue only logs and closes; the listener is never told, so it hears from this dialog
        // only when the user leaves.
        continueTV.setOnClickListener(view -> {
            Analytics.logEvent("return_click", "continue");
            dismissAllowingStateLoss();
        });


        View leave = contentView.findViewById(R.id.tutorial_leave);
        leave.setOnTouchListener(new ScaleTouchListener());
        // Leave is the only path that calls the listener. It passes false, and a missing listener
        // is skipped.
        leave.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            Analytics.logEvent("return_click", "leave");
            if(listener != null)
                listener.onResult(false);
        });
        detentionBackground = contentView.findViewById(R.id.first_detention_bg);
        // The rotation keeps running until onDestroyView stops it.
        detentionBackground.startRotate();

        Window window = baseDialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // A fixed 288 by 381 dp box, converted to pixels for the device's density.
            params.width = CommonUtils.dp2px(context, 288);
            params.height =  CommonUtils.dp2px(context, 381);
            window.setAttributes(params);
            // Context.getDrawable(int) exists from API 21, so older devices keep the window's
            // default background.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        applyWindowStyle = false;
        return baseDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view may never have been found if onCreateDialog fell back early. Nulling it
        // releases the view after rotation stops.
        if(detentionBackground != null) {
            detentionBackground.stopRotate();
            detentionBackground = null;
        }
    }
}
