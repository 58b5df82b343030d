package com.melritor.ui.kt_activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogLogOutLayoutBinding;
import com.no.color.R;

import app.common.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The settings' logout button: asks first; only the confirm button logs out (LogoutAction). Touching
 * outside does not cancel.
 */
final class LogoutConfirmAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public LogoutConfirmAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_log_out_layout, R.drawable.explore_daily_circle_bg, 311.0F);
        dialog.setCanceledOnTouchOutside(false);
        View customView = dialog.getCustomView();
        if (customView != null) {
            DialogLogOutLayoutBinding binding = DialogLogOutLayoutBinding.bind(customView);
            binding.cancel.setOnClickListener(view -> dialog.dismiss());
            binding.confirm.setOnClickListener(view -> {
                dialog.dismiss();
                new LogoutAction(activity).invoke();
            });
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
