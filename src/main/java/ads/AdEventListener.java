/*
 * Callback contract for ad lifecycle events, from load and error through click, impression, show
 * and close, plus a state change carrying a flag.
 */
package ads;

import androidx.annotation.NonNull;

import app.achieve.AchieveBadgeHelper;

public interface AdEventListener<A extends AdShowCallback> {
    void onAdLoaded(@NonNull AdShowCallback ad);

    void onAdError(AchieveBadgeHelper error);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    void onAdStateChanged(boolean isPaidEvent);
}
