/*
 * Reacts to the Unity Ads initialization started in RussiaAdServiceImpl.initSdk. On completion it
 * starts loading the enter interstitial through the service's status-guarded loadInterstitialAd.
 * On failure it only logs the message, so no ad load starts from here.
 */
package ads.russia;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import app.util3.DebugLog;

public final class InitializationListener implements IUnityAdsInitializationListener {

    public final RussiaAdServiceImpl service;

    public InitializationListener(RussiaAdServiceImpl service) {
        this.service = service;
    }


    @Override
    public void onInitializationComplete() {
        DebugLog.logWithTag("russia_xyz", "russia onInitializationComplete");
        service.loadInterstitialAd(service.getEnterInterstitialAd());
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
        DebugLog.appendLogLine("russia onInitializationFailed message " + message);
    }
}
