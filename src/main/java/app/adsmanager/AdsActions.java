package app.adsmanager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import ads2.AdCallback;
import nativead.NativeAdCallback;

/**
 * Ad loading, showing and lifecycle calls. CommonAdUmManager routes every method here to
 * mainDelegate.
 */
public interface AdsActions {
    void loadInterstitial(FragmentActivity activity, String adUnitId, AdCallback callback);

    void preloadAd(Activity activity);

    String getAdTag();

    String getPlacement();

    void initSdk(BaseApplication baseApplication, boolean isDebug);

    void initAds(BaseApplication app);

    void loadBanner(BaseVbActivity activity, String adUnitId, String placement, Object listener);

    void showRewardAd(Activity activity, String bannerPlacement);

    /**
     * openPostDetail uses only this return value to count a shown interstitial.
     */
    boolean showInterstitial(Context activity, String adUnitId, boolean isFree);

    void loadNativeAd(BaseVbActivity activity, ViewGroup viewGroup, String placement, NativeAdCallback nativeCallback);

    String getAdTagName();

    String getAdName(Context context);

    boolean isEnabled();

    /**
     * May return null; openPostDetail then opens the page without an ad.
     */
    String getAdUnitIdMain();

    String getBannerId();

    String getRewardId();

    void showInterAd(Activity activity, String adUnitId, InterAdListener listener, String placement);

    void showRewardedAd(Activity activity, String adUnitId, InterAdListener listener, String placement);

    void onDestroy(Activity activity);

    String getAdSource();

    void onPause(Activity activity);

    void onResume(Activity activity);

    /**
     * The interstitial unit under the names other callers use.
     */
    default String getInterstitialConfig() {
        return getAdUnitIdMain();
    }

    default String interstitialAdUnit() {
        return getAdUnitIdMain();
    }

    /**
     * The bonus rewarded unit; the lock unit unless a flavour has its own.
     */
    default String getBonusRewardAdUnitId() {
        return getRewardId();
    }

    default String getShareInterAdId() {
        return getAdUnitIdMain();
    }

    /**
     * The ad shown when the app comes back to the front.
     */
    default String getBackAd() {
        return getAdUnitIdMain();
    }

    default String getRewardAdUnitId() {
        return getRewardId();
    }

    default String getPositionKey() {
        return getPlacement();
    }

    default boolean isAdDisabled() {
        return !isEnabled();
    }

    /**
     * The back-to-front ad can be shown: ads are on and there is a unit for it.
     */
    default boolean isBackAdReady() {
        return isEnabled() && getAdUnitIdMain() != null;
    }
}
