/*
 * Shows a centered, fixed-size tutorial prompt with continue and leave buttons, both of which
 * scale on touch. Continue just closes the dialog. Leave closes it and, if a listener was set,
 * reports false to it.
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

public class GuideTutorialDialog extends BaseDialogFragment {

    public ComponentInjectable listener;

    public void setListener(ComponentInjectable listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if(context == null) {
            // With no attached context the layout cannot be inflated, so the parent's default
            // dialog is used.
            return super.onCreateDialog(savedInstanceState);
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setCustomView(R.layout.dialog_tutorial_layout,false);
        BaseDialog baseDialog = new BaseDialog(builder);
        View contentView = baseDialog.builder.customView;
        // Falls back the same way when no custom view was built, so the lookups below never see
        // null.
        if(contentView == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        View continueTV = contentView.findViewById(R.id.tutorial_continue);
        continueTV.setOnTouchListener(new ScaleTouchListener());
        // Continue tells nobody; the caller learns nothing unless the user leaves.
        continueTV.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        View leave = contentView.findViewById(R.id.tutorial_leave);
        leave.setOnTouchListener(new ScaleTouchListener());
        leave.setOnClickListener(view -> {
            // The dialog is dismissed first, then the optional listener receives false.
            dismissAllowingStateLoss();
            if(listener != null)
                listener.onResult(false);
        });
        Window window = baseDialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // 288 by 381 dp, converted to pixels with the current context's density.
            params.width = CommonUtils.dp2px(context, 288);
            params.height =  CommonUtils.dp2px(context, 381);
            window.setAttributes(params);
            // The guard matches Context.getDrawable(int), which needs API 21.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setBackgroundDrawable(context.getDrawable(R.drawable.explore_daily_circle_bg));
        }
        applyWindowStyle = false;
        return baseDialog;
    }
}
