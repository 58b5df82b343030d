/*
 * Click handler that leaves the coin dialog for the lucky-wheel dialog and then ends the shared
 * stream. It logs a coin_wheel event, dismisses the coin dialog and opens the wheel through
 * DailyBonusActivity; when that wheel dialog closes, DialogDismissListener emits -1 and completes
 * the emitter.
 */
package app.util3;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.obdatra.app.lib.promote.Analytics;
import app.lock.LockFunctionManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;

import io.reactivex.ObservableEmitter;

public final class CoinWheelClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final Activity activity;
    public final LockFunctionManager lockFunctionManager;
    public final ObservableEmitter<Integer> emitter;

    public CoinWheelClickListener(Activity activity, MaterialDialog dialog, ObservableEmitter<Integer> emitter, LockFunctionManager lockFunctionManager) {
        this.dialog = dialog;
        this.activity = activity;
        this.lockFunctionManager = lockFunctionManager;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("coin_wheel");
        this.dialog.dismiss();
        Dialog wheelDialog = DailyBonusActivity.showWheelLuckyDialog(this.activity, this.lockFunctionManager);
        // If no wheel dialog is returned, this path sends nothing to the emitter.
        if (wheelDialog != null) {
            wheelDialog.setOnDismissListener(new DialogDismissListener(this.emitter));
        }
    }
}
