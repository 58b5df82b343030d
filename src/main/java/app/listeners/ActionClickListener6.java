/*
 * Routes a view click to one of several screen actions chosen by an integer kind fixed at
 * construction, and casts the stored target to the type that kind expects. Kind 0 closes a
 * challenge detail screen, kind 1 logs out from the login transfer screen, kind 2 flips a share
 * fragment's card, and kind 3 opens the premium store for non-VIP users. Any other value passes
 * the target and view on to NativeAd.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.DiyShareOneFragment;
import com.vungle.ads.NativeAd;

import app.adsmanager.CommonAdUmManager;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Callers must pair each kind with a target of the matching type, because a mismatch only shows up
 * as a ClassCastException when the view is clicked, not when the listener is built.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final int actionKind;
    public final Object target;
    public ActionClickListener6(Object obj, int actionKind) {
        this.actionKind = actionKind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0:
                ChallengeDetailActivity challengeDetailActivity = (ChallengeDetailActivity)target;
                int defaultValue = ChallengeDetailActivity.DEFAULT_VALUE;
                challengeDetailActivity.finish();
                return;
            case 1:
                LoginTransferActivity loginTransferActivity = (LoginTransferActivity)target;
                loginTransferActivity.logout(view);
                return;
            case 2:
                DiyShareOneFragment diyShareOneFragment = (DiyShareOneFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diyShareOneFragment, "");
                // When autoPlay is set the click does nothing, so only a fragment that is not
                // auto-playing toggles its flip animation.
                if (!diyShareOneFragment.autoPlay) {
                    diyShareOneFragment.toggleFlipAnimation();
                    return;
                }
                return;
            case 3:
                // VIP users get no reaction. Other users log the store entry with source "tool"
                // and launch the premium screen with fromTool set, which requires the target to be
                // a FragmentActivity.
                if (!CommonAdUmManager.Companion.getInstance().secondaryDelegate.isVip()) {
                    Analytics.logEvent("mywork_enter_store", "tool");
                    PremiumActivityAutoBundle premiumBundle = new PremiumActivityAutoBundle();
                    premiumBundle.fromTool = true;
                    premiumBundle.launch((FragmentActivity)target);
                    return;
                }
                return;
            // Every kind outside 0 to 3 lands here, so the target must then be a NativeAd.
            default:
                NativeAd.c((NativeAd) target, view);
        }
    }
}
