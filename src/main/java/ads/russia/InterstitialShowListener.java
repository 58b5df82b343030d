/*
 * Turns Unity Ads show events for an InterstitialAd2 into AdCallback calls. Show start reports
 * onShowStart. A finished show calls onRewarded only when the state is COMPLETED and then always
 * calls onClosed. A failed show calls onClosed alone.
 */
package ads.russia;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModule;

import ads2.AdCallback;

public final class InterstitialShowListener implements IUnityAdsShowListener {

    public final AdCallback callback;

    public InterstitialShowListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            callback.onRewarded();
        }
        callback.onClosed();
        // This runs after onClosed, so the callback is notified before the placement's entry is
        // removed from the SDK's ShowModule.
        ShowModule.getInstance().remove(placementId);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        callback.onClosed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        if (callback != null) {
            callback.onShowStart();
        }
    }
}
