/*
 * Shows a non-cancelable dialog with a timed progress display. An Rx interval emits 0 through 179,
 * one value per second on the main thread, and hands each value to UpgradeProgressConsumer
 * together with the text view and progress bar. The subscription is stored so that onDestroyView
 * can stop it.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.common.DialogHelper;

import upgrade.UpgradeProgressConsumer;

public class DataBaseUpgradeDialog extends BaseDialogFragment {

    /**
     * Stays null when the dialog has no custom view, because no timer is started then.
     */
    public Disposable progressDisposable;
    @Override
    public final @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context= getContext();
        // Without a context the base dialog is returned, and no timer or cancel flags are set.
        if(context == null){
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog materialDialog= DialogHelper.createRatioWidthDialog(context,
                R.layout.dialog_database_upgrade
                , R.drawable.explore_daily_circle_bg, 311.0F);
        View view = materialDialog.getCustomView();

        if(view!=null)
        {
            ProgressBar update_progress=view.findViewById(R.id.update_progress);
            // intervalRange(0, 180, 0, 1000 ms) emits 180 values, 0 through 179: the first
            // immediately and the last after 179 seconds.
            update_progress.setMax(181);
            TextView upgrade_progress_text=view.findViewById(R.id.upgrade_progress_text);
            progressDisposable = Observable.intervalRange(0, 180, 0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new UpgradeProgressConsumer(upgrade_progress_text, update_progress))
                .subscribe();
        }

        cancelable = false;
        backCancelable = false;

        return materialDialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops further emissions from reaching views that are being torn down.
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

}
