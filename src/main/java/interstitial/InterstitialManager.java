package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadListener;
import ads.AdRequestState;
import ads.nopix.NopixAdManager.InterstitialListener;

/**
 * What the ad service asks of the interstitial manager.
 */
public interface InterstitialManager {

    boolean isAdReady();

    void loadAd(Context context, AdRequestState requestState, AdLoadListener loader);

    void showInterstitial(Activity activity, String adUnitId, InterstitialListener listener);
}
