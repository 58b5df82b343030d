/*
 * Wraps one placement id as an InterstitialAdLoader. load presents the placement through
 * UnityAds.show and routes show events to the callback via InterstitialShowListener. isLoaded
 * reports the flag that AdLoadListener sets once the SDK finishes loading.
 */
package ads.russia;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import ads2.AdCallback;
import ads2.InterstitialAdLoader;

public final class InterstitialAd2 implements InterstitialAdLoader {

    public final String adId;
    public boolean loaded;

    public InterstitialAd2(String adId) {
        this.adId = adId;
    }

    @Override
    public void load(Activity context, AdCallback callback, String placementId) {
        InterstitialShowListener listener = new InterstitialShowListener(callback);
        UnityAds.show(context, adId, listener);
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

}
