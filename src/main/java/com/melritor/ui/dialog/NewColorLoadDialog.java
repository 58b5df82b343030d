/*
 * Builds a loading dialog from new_color_loading_layout. The dialog cannot be cancelled by an
 * outside touch or through the fragment. Its window wraps its content and has a transparent
 * background.
 */
package com.melritor.ui.dialog;

import com.no.color.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.melritor.base.BaseDialogFragment;

import app.common.DialogHelper;

public class NewColorLoadDialog extends BaseDialogFragment {

    @Override
    public final @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        // customView(..., false) tells MaterialDialogs not to wrap the layout in a scroll view.
        MaterialDialog.Builder builder = new DialogHelper.SafeDialog.SafeDialogBuilder(context);
        int layoutResId = R.layout.new_color_loading_layout;
        builder.customView(layoutResId, false);
        final MaterialDialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // getView is cast to MDRootLayout; the cast would throw if the dialog root were a
            // different type.
            MDRootLayout draggableDialog = (MDRootLayout) dialog.getView();
            // Caps the root layout at the full display height in pixels.
            draggableDialog.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The transparent window background lets the layout's own drawable define the visible
            // shape.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(layoutParams);
        }

        cancelable = false;

        return dialog;
    }
}
