/*
 * Implements AdsActions on top of Unity Ads, tracking each interstitial placement in an AdState
 * whose status moves between UN_INIT, LOAD, SUCCESS and FAIL. initSdk fills the tracking map and
 * starts the SDK. Initialization loads the enter ad, and each resume of the main activity loads
 * map entries. showInterAd and preloadAd show only SUCCESS entries and leave reloading to
 * ShowListener. loadInterstitial and loadBanner serve callers that track their own ads through
 * InterstitialAd2 and BannerView listeners.
 */
package ads.russia;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.adsmanager.AdCompletionCallback;
import app.adsmanager.AdsActions;
import app.adsmanager.InterAdListener;
import app.common.NoPixAppUtilKt;
import app.oversea.NoOpActivityLifecycleCallbacks;
import app.util3.DebugLog;
import ads2.AdCallback;
import ads2.AdContainer;
import ads2.AdState;
import ads2.InterstitialAdStatus;
import banner.BannerAdLoadListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.no.color.R;
import com.melritor.ui.activity.MainActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import nativead.NativeAdCallback;
import kotlin.jvm.internal.Intrinsics;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public final class RussiaAdServiceImpl implements AdsActions {

    /**
     * Both lazies are created on first access through the getters below; the map stays empty until
     * initSdk fills it.
     */
    public final Lazy interstitialAdMap = LazyKt.lazy(InterstitialAdMapFactory.INSTANCE);
    /**
     * Kept outside interstitialAdMap, so onResume never reloads it and showInterAd treats its id
     * as unknown; showInterstitial, preloadAd and getAdName read it directly.
     */
    public final Lazy enterInterstitialAd = LazyKt.lazy(EnterInterstitialAdFactory.INSTANCE);
    /**
     * onResume compares the resumed activity's exact class with this field, so subclasses don't
     * match and nothing reloads before initSdk sets it.
     */
    public Class<? extends Activity> mainActivityClass;
    public String mainInterstitialAdId;

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getAdTag() {
        return getAdUnitIdMain();
    }

    @Override
    public String getBannerId() {
        return "U3D_RU_COLOR_BANNER_BOTTOM";
    }

    @Override
    public String getRewardId() {
        return "U3D_RU_COLOR_REWARDAD_TIPS";
    }

    @Override
    public String getAdUnitIdMain() {
        return mainInterstitialAdId;
    }

    @Override
    public String getAdTagName() {
        return "U3D_RU_COLOR_INTERSTITIAL_EXIY_SHARE";
    }

    @Override
    public String getAdSource() {
        return "U3D_RU_COLOR_REWARDAD_BONUS";
    }

    @Override
    public String getPlacement() {
        return "https://assets.example/release_v17_192028/";
    }

    @Override
    public void initSdk(BaseApplication baseApplication, boolean newUser) {
        DebugLog.logWithTag("russia_xyz", "russia ad loaded init");
        mainActivityClass = MainActivity.class;
        //add to interstitial ad map
        if (newUser) {
            // Exactly one of the two main placements, chosen by newUser, enters the map and
            // becomes mainInterstitialAdId; the share placement is added to the map in both cases.
            getInterstitialAdMap().put("U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC_NEW_USER", new AdState("U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC_NEW_USER"));
            mainInterstitialAdId = "U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC_NEW_USER";
        } else {
            getInterstitialAdMap().put("U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC", new AdState("U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC"));
            mainInterstitialAdId = "U3D_RU_COLOR_INTERSTITIAL_CLICK_MAIN_PIC";
        }
        getInterstitialAdMap().put("U3D_RU_COLOR_INTERSTITIAL_EXIY_SHARE", new AdState("U3D_RU_COLOR_INTERSTITIAL_EXIY_SHARE"));
        //init unity ads
        UnityAds.initialize(baseApplication, "YOUR_UNITY_GAME_ID", false, new InitializationListener(this));
        // initialize returns before the SDK is ready; InitializationListener loads the enter ad
        // when it completes, while map entries wait for the main activity's onResume.
        baseApplication.registerActivityLifecycleCallbacks(new NoOpActivityLifecycleCallbacks());
    }

    @Override
    public void initAds(BaseApplication baseApplication) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void loadBanner(BaseVbActivity baseVbActivity, String adUnitId, String placement, Object bannerAdLoadListener) {
        // A null unit id ends the call silently, and the caller's listener is never invoked.
        if (adUnitId == null) {
            return;
        }
        BannerView bannerView = new BannerView(baseVbActivity, adUnitId, UnityBannerSize.Companion.getDynamicSize(baseVbActivity));
        // The same container goes to BannerListener, which hands it to the caller on load, and to
        // the decor view tag, where it can be found under R.id.banner_view.
        AdContainer container = new AdContainer();
        container.container = bannerView;
        // bannerAdLoadListener must be a BannerAdLoadListener, or this cast throws
        // ClassCastException.
        bannerView.setListener(new BannerListener((BannerAdLoadListener) bannerAdLoadListener, container,this));
        bannerView.load();
        // initializes NoPixAppUtilKt
        DecimalFormat decimalFormat = NoPixAppUtilKt.decimalFormat;
        View decorView = baseVbActivity.getWindow().getDecorView();
        decorView.setTag(R.id.banner_view, container);
        DebugLog.logWithTag("russia_xyz", "initAdaptiveBanner load");
    }

    @Override
    public void loadNativeAd(BaseVbActivity baseVbActivity, ViewGroup viewGroup, String placementId, NativeAdCallback nativeAdCallback) {

    }

    @Override
    public void loadInterstitial(FragmentActivity fragmentActivity, String placementId, AdCallback adCallback) {
        // A null placement fails at once, before any loader is created; adCallback must be
        // non-null on this path.
        if (placementId == null) {
            adCallback.onFailed();
            return;
        }
        InterstitialAd2 loader = new InterstitialAd2(placementId);
        // The caller receives the loader before loading starts, so it can poll isLoaded, which
        // AdLoadListener turns true on success.
        adCallback.onLoaderCreated(loader);
        UnityAds.load(placementId, new AdLoadListener(loader,adCallback));
    }

    @Override
    public void showRewardAd(Activity activity, String placementId) {
        // Shown without a completion listener; the reward placement has no map entry, so
        // showInterAd does nothing for it.
        showInterAd(activity, placementId, null, "");
    }

    @Override
    public void preloadAd(Activity activity) {
        // Shows the enter interstitial only once its load has succeeded, and does nothing
        // otherwise; ShowListener then resets and reloads the enter AdState when the show ends.
        DebugLog.logWithTag("russia_xyz", "mEnterRussiaInterstitialAd.mStatus  = " + getEnterInterstitialAd().status);
        if (getEnterInterstitialAd().status == InterstitialAdStatus.SUCCESS) {
            AdState enterRussiaInterstitialAd = getEnterInterstitialAd();
            UnityAds.show(activity, enterRussiaInterstitialAd.adUnitId, new ShowListener(true, enterRussiaInterstitialAd, this, null
            ));
        }
    }

    @Override
    public boolean showInterstitial(Context activity, String placementId, boolean showTipAD) {
        // Only reports readiness and shows nothing. The enter id is checked against its own
        // AdState and every other id against the map; an id found in neither returns false.
        if (placementId == null) {
            return false;
        }

        if (placementId.equals(getEnterInterstitialAd().adUnitId)) {
            if (getEnterInterstitialAd().status != InterstitialAdStatus.SUCCESS) {
                return false;
            }
        } else {
            AdState adState = getInterstitialAdMap().get(placementId);
            if (adState == null || adState.status != InterstitialAdStatus.SUCCESS) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getAdName(Context context) {
        return getEnterInterstitialAd().adUnitId;
    }

    @Override
    public void onResume(Activity activity) {
        // The reload runs only for the exact main activity class. loadInterstitialAd skips LOAD
        // and SUCCESS entries, so repeated resumes send no duplicate requests.
        if (Intrinsics.areEqual(mainActivityClass, activity.getClass())) {
            if (activity instanceof FragmentActivity) {
                for (Map.Entry<String, AdState> entry : getInterstitialAdMap().entrySet()) {
                    AdState adState = entry.getValue();
                    loadInterstitialAd(adState);
                }
            }
        }
    }

    @Override
    public void onPause(Activity activity) {

    }


    public AdState getEnterInterstitialAd() {
        return (AdState) enterInterstitialAd.getValue();
    }

    public HashMap<String, AdState> getInterstitialAdMap() {
        return (HashMap) interstitialAdMap.getValue();
    }

    public void loadInterstitialAd(AdState adState) {
        // LOAD means a request is already in flight and SUCCESS means an ad is ready, so only
        // UN_INIT or FAIL start a request. For example, a FAIL entry moves to LOAD here and then
        // to SUCCESS or FAIL when the SDK answers.
        if (adState.status == InterstitialAdStatus.UN_INIT ||
                adState.status == InterstitialAdStatus.FAIL) {
            // The status is set before the request, so a second call arriving before the SDK
            // answers is rejected by the guard above.
            adState.status = InterstitialAdStatus.LOAD;
            UnityAds.load(adState.adUnitId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    DebugLog.logWithTag("russia_xyz", "onUnityAdsAdLoaded " + placementId);
                    adState.status = InterstitialAdStatus.SUCCESS;
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    DebugLog.appendLogLine("onUnityAdsFailedToLoad " + placementId + " error msg " + message);
                    adState.status = InterstitialAdStatus.FAIL;
                }

            });
        }
    }

    @Override
    public void showInterAd(Activity activity, String placementId, InterAdListener listener, String source) {
        // listener must be null or an AdCompletionCallback. onComplete is called at once whenever
        // no show starts; otherwise ShowListener calls it when the show completes or fails.
        AdCompletionCallback adCompletionCallback = (AdCompletionCallback) listener;
        if (placementId == null) {
            if (adCompletionCallback != null) {
                adCompletionCallback.onComplete();
            }
            return;
        }
        boolean handled = false;
        AdState adState = getInterstitialAdMap().get(placementId);
        if (adState != null) {
            if (adState.status == InterstitialAdStatus.SUCCESS) {
                AdState adStateBg = adState;
                UnityAds.show(activity, adStateBg.adUnitId, new ShowListener(
                        true,
                        adStateBg,
                        this,
                        adCompletionCallback
                ));
            } else {
                // The entry is not ready, so a reload is requested (ignored while LOAD) and the
                // caller is released at once instead of waiting for the ad.
                loadInterstitialAd(adState);
                if (adCompletionCallback != null) {
                    adCompletionCallback.onComplete();
                }
            }
            handled = true;
        }
        // handled stays false only when the placement has no map entry, as with the enter or
        // reward ids.
        if (!handled && adCompletionCallback != null) {
            adCompletionCallback.onComplete();
        }
    }

    @Override
    public void showRewardedAd(Activity activity, String placementId, InterAdListener listener, String source) {
        AdCompletionCallback adCompletionCallback = (AdCompletionCallback) listener;
        showInterAd(activity, placementId, adCompletionCallback, source);
    }
}
