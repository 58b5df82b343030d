/*
 * RxJava consumer that ignores the emitted item and reads the position key from the ad manager's
 * mainDelegate. It shows the ad for that key on the held activity, then dismisses the held dialog
 * after showAdForPosition returns.
 */
package app.listeners2;

import android.app.Activity;

import com.melritor.ui.dialog.BackAppDialog;

import app.adsmanager.CommonAdUmManager;

import io.reactivex.functions.Consumer;

public class BackAppDialogConsumer implements Consumer {
    public final CommonAdUmManager adManager;
    public final Activity activity;
    public final BackAppDialog dialog;

    public BackAppDialogConsumer(CommonAdUmManager adManager, Activity activity, BackAppDialog dialog) {
        this.adManager = adManager;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void accept(Object it) {
        CommonAdUmManager adUmManager = this.adManager;
        String posKey = adUmManager.mainDelegate.getPositionKey();
        adUmManager.showAdForPosition(activity, posKey);
        dialog.dismiss();
    }
}
