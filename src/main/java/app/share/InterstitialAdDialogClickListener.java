/*
 * Uses the same placement choice and premium shortcut as InterstitialAdClickListener, but the
 * completion callback is a DialogDismissCallback built from the dialog and the activity instead of
 * a ShareDialogInjector.
 */
package app.share;

import android.view.View;

import app.listeners.DialogDismissCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

import app.adsmanager.CommonAdUmManager;
import app.resources.PremiumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdDialogClickListener implements View.OnClickListener {
    public final NewColorActivity activity;
    public final boolean fromDiyReward;
    public final MaterialDialog dialog;

    public InterstitialAdDialogClickListener(NewColorActivity newColorActivity, boolean fromDiyReward, MaterialDialog materialDialog) {
        this.activity = newColorActivity;
        this.fromDiyReward = fromDiyReward;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        NewColorActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean fromDiy = this.fromDiyReward;
        MaterialDialog dialog = this.dialog;
        // For example, fromDiyReward true selects Inter_diyReward, and false selects
        // Inter_HomeProgressReward.
        String adId = fromDiy ? "Inter_diyReward" : "Inter_HomeProgressReward";
        DialogDismissCallback dialogDismissCallback = new DialogDismissCallback(dialog, this$0);
        if (PremiumUtils.isPremiumUser()) {
            // A premium user skips the ad but still gets this same completion, so the dialog
            // callback runs on both paths.
            dialogDismissCallback.onComplete();
            return;
        }
        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        // The shared ad manager instance is fetched twice: once to show the ad and once to read
        // the interstitial config from its mainDelegate.
        companion.getInstance().showInterstitial(this$0, companion.getInstance().mainDelegate.getInterstitialConfig(), dialogDismissCallback, adId);
    }
}
