/*
 * Hosts one of three jigsaw ad dialogs, chosen by the "data" argument: 1 for loading, 2 for error
 * and 3 for watch, with 2 as the default. onCreateDialog builds a BaseDialog from the chosen
 * layout, binds the views, makes the dialog non-cancelable and sizes both the content view and the
 * window before it calls initViews. The callback set from outside is how the dialogs reach their
 * ad controller. The fragment dismisses itself in onPause, and onDestroyView writes the arguments
 * back and releases the dialog.
 */
package com.melritor.ui.fragment.jigsaw;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.ui.view.BaseDialog;

public class JigsawDialogFragment extends BaseDialogFragment {
    public BaseJigsawDialog dialog;

    //1 loadingJigsawDialog 2 errorDialog   3 watch dialog
    public int dataType = 2;

    //1 bonus
    public int textType;

    public interface Callback {
    }

    /**
     * Set by the caller before showing; the dialogs cast it to JigsawAdCallback and skip their
     * actions while it is null.
     */
    public JigsawDialogFragment.Callback callback;

    public void setCallback(JigsawDialogFragment.Callback callback) {
        this.callback = callback;
    }

    public JigsawDialogFragment.Callback getCallback() {
        return callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            dataType = args.getInt("data");
            textType = args.getInt("textType");
        }

        if (dataType == 1) {//loading dialog
            dialog = new LoadingJigsawDialog(textType);
        } else if (dataType == 2) {
            dialog = new com.melritor.ui.fragment.jigsaw.ErrorJigsawDialog(textType);
        } else if (dataType == 3) {
            dialog = new WatchJigsawDialog(textType);
        }
        enabled = false;

        Context activity = getActivity();
        // These must be set before initViews, which reads context and fragment.
        dialog.context = activity;
        dialog.fragment = this;

        BaseDialog.BaseDialogBuilder builder = new BaseDialog.BaseDialogBuilder(activity);
        builder.setContentView(dialog.getLayoutId(),false);

        dialog.dialog = new BaseDialog(builder);
        // Binds the chosen dialog object's view fields to its content view and keeps the Unbinder
        // for release.
        dialog.unbinder = ButterKnife.bind(dialog, dialog.dialog.builder.contentView);

        BaseDialog baseDialog = dialog.dialog;
        // Neither the back key nor a tap outside closes the dialog, so it is dismissed only by its
        // own buttons or by the fragment lifecycle.
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);

        // The content view and the window are each sized separately from the same resource
        // dimensions.
        ViewGroup.LayoutParams layoutParams = baseDialog.builder.contentView.getLayoutParams();
        layoutParams.width = dialog.getDialogWidth(activity);
        layoutParams.height = dialog.getDialogHeight(activity);
        baseDialog.builder.contentView.setLayoutParams(layoutParams);

        // Runs after binding and sizing, so subclasses can use their bound fields; the loading
        // dialog starts its countdown here.
        dialog.initViews();

        Window window = dialog.dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = dialog.getDialogWidth(activity);
        params.height= dialog.getDialogHeight(activity);
        window.setAttributes(params);

        // Context.getDrawable(int) exists only from API 21, hence the guard.
        if(Build.VERSION.SDK_INT >= 21){
            window.setBackgroundDrawable(activity.getDrawable(R.drawable.explore_daily_circle_bg));
        }

        return dialog.dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.putInt("data",dataType);
            bundle.putInt("textType",textType);
        }

        // Releases the dialog after the arguments are saved, which unbinds the views and, for the
        // loading dialog, stops the countdown.
        if(dialog != null)
            dialog.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog never outlives the screen going to the background.
        dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if(bundle != null){
            bundle.putInt("data",dataType);
            bundle.putInt("textType",textType);
        }
    }
}
