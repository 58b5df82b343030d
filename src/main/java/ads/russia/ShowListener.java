/*
 * Handles Unity Ads show events for AdState-tracked interstitials shown by RussiaAdServiceImpl.
 * When a show ends by completion or failure, the placement is removed from ShowModule. For
 * isEnterAd listeners the AdState is then reset to a status that loadInterstitialAd accepts and a
 * new load is requested. The optional completion callback is told the show is over last. Clicks
 * and show starts are only logged.
 */
package ads.russia;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModule;

import app.adsmanager.AdCompletionCallback;
import app.util3.DebugLog;
import ads2.AdState;
import ads2.InterstitialAdStatus;

public final class ShowListener implements IUnityAdsShowListener {

    public final boolean isEnterAd;
    public final AdState adState;
    public final RussiaAdServiceImpl service;
    public final AdCompletionCallback callback;

    public ShowListener(boolean isEnterAd, AdState adState, RussiaAdServiceImpl service, AdCompletionCallback callback) {
        this.isEnterAd = isEnterAd;
        this.adState = adState;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        DebugLog.logWithTag("russia_xyz", "onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        ShowModule.getInstance().remove(placementId);
        if (isEnterAd) {
            // Resetting from SUCCESS to UN_INIT is what lets loadInterstitialAd pass its status
            // check and request a fresh ad.
            adState.status = InterstitialAdStatus.UN_INIT;
            service.loadInterstitialAd(adState);
        }
        DebugLog.logWithTag("russia_xyz", "onUnityAdsShowComplete");
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        ShowModule.getInstance().remove(placementId);
        if (isEnterAd) {
            // FAIL also passes loadInterstitialAd's guard, so a failed show still leads to a new
            // load instead of leaving the state at SUCCESS.
            adState.status = InterstitialAdStatus.FAIL;
            service.loadInterstitialAd(adState);
        }
        DebugLog.logWithTag("russia_xyz", "onUnityAdsShowFailure");
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        DebugLog.logWithTag("russia_xyz", "onUnityAdsShowStart");
    }
}
