/*
 * Receives Unity Ads load results for one InterstitialAd2. On success it sets the loader's loaded
 * flag, which isLoaded reports, and then notifies the callback. On failure it logs the SDK error
 * and message and reports onFailed.
 */
package ads.russia;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads2.AdCallback;
import app.util3.DebugLog;

public final class AdLoadListener implements IUnityAdsLoadListener {

    public final InterstitialAd2 ad;
    public final AdCallback callback;

    public AdLoadListener(InterstitialAd2 mAdLoader, AdCallback mCallback) {
        this.ad = mAdLoader;
        this.callback = mCallback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The flag is set before the callback runs, so code reacting to onLoaded already sees
        // isLoaded return true.
        ad.loaded = true;
        if (callback != null) {
            callback.onLoaded();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(
            String placementId,
            UnityAds.UnityAdsLoadError error,
            String message) {
        DebugLog.appendLogLine("onUnityAdsFailedToLoad error " + message + " : enum = " + error);
        callback.onFailed();
    }
}
