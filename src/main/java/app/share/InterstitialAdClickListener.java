/*
 * Picks an interstitial placement from whether the click came from the DIY reward and wraps the
 * dialog in a ShareDialogInjector as the completion callback. Premium users complete at once;
 * everyone else has the activity, interstitial config, callback and placement handed to the ad
 * manager.
 */
package app.share;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

import app.adsmanager.CommonAdUmManager;
import app.di.ShareDialogInjector;
import app.resources.PremiumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final NewColorActivity activity;
    public final boolean fromDiyReward;
    public final MaterialDialog dialog;

    public InterstitialAdClickListener(NewColorActivity newColorActivity, boolean fromDiyReward, MaterialDialog materialDialog) {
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
        // Only two placements exist: true gives Inter_diyReward and false gives
        // Inter_HomeProgressReward.
        String adId = fromDiy ? "Inter_diyReward" : "Inter_HomeProgressReward";
        // This callback carries all the work after the choice; the premium path calls its
        // onComplete, and the ad path passes it to showInterstitial.
        ShareDialogInjector shareDialogInjector = new ShareDialogInjector(dialog, 2);
        if (PremiumUtils.isPremiumUser()) {
            // Premium users get onComplete directly, so the same completion runs with or without the
            // ad.
            shareDialogInjector.onComplete();
            return;
        }
        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        // The interstitial config is read from mainDelegate at click time rather than stored in
        // the listener.
        companion.getInstance().showInterstitial(this$0, companion.getInstance().mainDelegate.getInterstitialConfig(), shareDialogInjector, adId);
    }
}
