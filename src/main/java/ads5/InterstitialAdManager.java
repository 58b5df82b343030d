/*
 * Single shared manager that loads interstitials through the ads SDK, keeps loaded wrappers per
 * load record in the base class, and shows them in one of three styles. loadAd checks the context
 * and ad unit id. Under the lock it then reuses a loaded ad, queues the caller as the pending
 * listener or starts an SDK load whose result goes to AdLoadCallback. showAdWithListener wraps the
 * caller's listener in a proxy that logs clicks and shows and may hold a dialog open. It then
 * shows at once or after a one-second dialog through ShowAdTask. showAdActivity does the actual
 * show, or starts a load and reports failure.
 */
package ads5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdConfigChecker;
import ads.AdLoadListener;
import ads.AdRequestBase;
import ads.AdRequestState;
import ads.AdSdkHolder;
import ads.AdShowCallback;
import ads.AdManagerBase;
import ads.CheckedRequest;
import ads.LoadRecordStore;
import ads.nopix.NopixAdManager.InterstitialListener;
import ads.overlay.AdLoadDelegate;
import ads.overlay.OverlayAdBase;
import ads.overlay.OverlayAdManager;
import app.achieve.AchieveBadgeHelper;
import app.consent.AdsInitCallback;
import app.consent.AdsManager;
import adconfig.AdSwitch;
import ads.AdEventListener;
import interstitial.InterstitialConfig;
import interstitial.InterstitialLoadRequest;
import interstitial.InterstitialManager;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 插页广告管理器。
 *
 * <p>
 * 负责：
 * 1. 维护插页广告缓存；
 * 2. 负责加载插页广告；
 * 3. 负责按模式展示插页广告；
 * 4. 负责向外提供 ready 状态和 listener 绑定。
 * </p>
 */
public final class InterstitialAdManager extends OverlayAdBase implements InterstitialManager {

    /**
     * Created when the class loads; getInstance returns this same object.
     */
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    // region common

    public static synchronized InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * The cast assumes AdsManager's config is an AdSwitch; only its interstitial section is
     * returned.
     */
    public static InterstitialConfig getAdConfig() {
        return ((AdSwitch) AdsManager.INSTANCE.getConfig()).interstitialConfig;
    }

    // endregion

    // region super override

    @Override
    public CheckedRequest createAdHolder(LoadRecordStore loadRecord, boolean checkTimeout) {
        // loadAd casts its state argument back to InterstitialLoadRequest, so requests built here
        // must stay that type.
        return new InterstitialLoadRequest(loadRecord, checkTimeout);
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public AdConfigChecker getAdConfigInfo() {
        return getAdConfig();
    }

    // endregion

    // region special method

    public void showAdActivity(Activity activity, InterstitialRequest request, AdEventListener listener) {
        AdsManager.INSTANCE.isAvailable();

        WeakReference activityRef = new WeakReference(activity);

        // Both the show switch and a live activity are required; on failure the listener gets
        // onAdError(null) then onAdStateChanged(false), the same order every failure path below
        // uses.
        if (!isShowEnabled() || activityRef.get() == null) {
            isShowEnabled();
            listener.onAdError(null);
            listener.onAdStateChanged(false);
            return;
        }

        // Without a load record no cached ad can be looked up, so the request fails before any
        // tracking event is sent.
        final LoadRecordStore currentId = request.store;
        if (currentId == null) {
            isShowEnabled();
            listener.onAdError(null);
            listener.onAdStateChanged(false);
            return;
        }

        // ReqShow is logged for every request reaching this point, including ones later blocked or
        // with no ad ready.
        trackEvent(activity, currentId, request.adUnitId, "ReqShow");

        // 展示被屏蔽时直接回调失败
        if (OverlayAdManager.isBlocked) {
            listener.onAdError(null);
            listener.onAdStateChanged(false);
            return;
        }

        // The cast assumes holders stored for this record are InterstitialAdWrapper objects.
        InterstitialAdWrapper adHolder = (InterstitialAdWrapper) getHolder(request.store);
        if (adHolder != null && isLoaded(request.store)) {
            // onAdLoaded is reported before the show starts; the show's own outcome arrives later
            // through FullScreenCallback.
            listener.onAdLoaded(adHolder);

            InterstitialAd interstitialAd = adHolder.ad;
            if (interstitialAd != null) {
                // The request's cancelable flag is what gets passed as the SDK's immersive-mode
                // setting.
                interstitialAd.setImmersiveMode(request.cancelable);
            }

            // Attached before show so that dismissal and show-failure events reach the delegate
            // and clear the pending listener.
            FullScreenCallback callback = new FullScreenCallback(this, activityRef, request, listener, adHolder);

            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(callback);
            }

            final Activity activityProxy = (Activity) activityRef.get();

            if (interstitialAd != null) {
                interstitialAd.show(activityProxy);
            }
        } else {
            // With no ready ad, a load without a listener starts for the same record so a later
            // request may find it loaded; this request still fails.
            Activity context = (Activity) activityRef.get();
            startLoad(context.getApplicationContext(), request.store, null);

            listener.onAdError(null);
            listener.onAdStateChanged(false);
        }
    }

    /**
     * With no configured store the callback, if given, gets onError(null) and nothing loads.
     * Otherwise a SingleShotLoadListener wraps the callback so it hears at most one result.
     */
    public void preload(Context context, AdsInitCallback callback) {
        if (getAdConfig().store == null) {
            getAdConfig().getClass();
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }

        SingleShotLoadListener listener = new SingleShotLoadListener(callback);

        if (getAdConfig().store != null) {
            startLoad(context, getAdConfig().store, listener);
        }

        getAdConfig().getClass();
    }

    public void showAdWithListener(Activity activity, final InterstitialRequest iadIx,
                                   final AdEventListener listener) {
        AdsManager.INSTANCE.isAvailable();

        WeakReference activityRef = new WeakReference(activity);

        // style picks the path: 0 shows at once; 1 shows the dialog for 1000 ms first if an ad is
        // loaded; 2 shows at once and keeps the dialog up for 1000 ms after success; other values
        // show at once.
        final int style = iadIx.style;
        AdEventListener proxy = new AdEventListener() {

            @Override
            public void onAdLoaded(@NonNull final AdShowCallback ad) {
                AdShowCallback result = ad;
                String name = InterstitialAdManager.this.tag;
                listener.onAdLoaded(result);
            }

            @Override
            public void onAdError(AchieveBadgeHelper error) {
                listener.onAdError(error);
            }

            @Override
            public void onAdStateChanged(boolean success) {
                AdEventListener actual = listener;

                // For style 2 with a dialog, a successful state change shows the dialog and hands
                // the notice to DismissAndNotifyTask 1000 ms later, which closes the dialog first;
                // failures notify at once.
                if (style == 2) {
                    InterstitialRequest request = iadIx;
                    Dialog dialog = request.dialog;
                    if (dialog != null && success) {
                        dialog.show();
                        TaskExecutor.getInstance().schedule(1000L, new DismissAndNotifyTask(request, actual, success));
                        return;
                    }
                }

                actual.onAdStateChanged(success);
            }

            @Override
            public void onAdClicked() {
                // Tracking uses the application context held by AdsManager rather than the showing
                // activity.
                Context context = AdsManager.INSTANCE.application.getApplicationContext();

                final AdRequestBase r = iadIx;

                LoadRecordStore adIndex = r.store;
                String stateKey = r.adUnitId;
                trackEvent(context, adIndex, stateKey, "click");

                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }

            @Override
            public void onAdShowed() {
                Context context = AdsManager.INSTANCE.application.getApplicationContext();

                final AdRequestBase r = iadIx;

                LoadRecordStore adIndex = r.store;
                String stateKey = r.adUnitId;
                trackEvent(context, adIndex, stateKey, "ShowedImmediately");

                listener.onAdShowed();
            }

        }; // CALLBACK

        if (style == 0) {
            showAdActivity((Activity) activityRef.get(), iadIx, proxy);
            return;
        }

        final Dialog dialog = iadIx.dialog;

        // Style 1 checks the shared show interval reduced by 1000 ms, the same length as the
        // dialog delay below. Example: a configured 30000 ms interval is checked as 29000 ms.
        if (style == 1 && dialog != null) {
            AdSwitch ads2 = (AdSwitch) AdSdkHolder.INSTANCE.getManager();
            if (!OverlayAdBase.isIntervalPassed(ads2.showInterval - 1000L)) {
                listener.onAdError(null);
                listener.onAdStateChanged(false);
                return;
            }

            // Only a loaded ad gets the dialog first; an unloaded style-1 request falls through to
            // an immediate show, which starts a load and fails.
            if (isLoaded(iadIx.store)) {
                dialog.show();
                TaskExecutor.getInstance().schedule(1000L,
                        new ShowAdTask(this, iadIx, activityRef, activity, proxy, listener));
                return;
            }
        }

        // Style 2 shows immediately whether or not the ad is loaded; its dialog only appears later
        // through the proxy.
        if (style == 2 && dialog != null) {
            if (!isLoaded(iadIx.store)) {
                showAdActivity((Activity) activityRef.get(), iadIx, proxy);
                return;
            }
        }

        showAdActivity((Activity) activityRef.get(), iadIx, proxy);
    }

    // endregion

    // region interface ads

    @Override
    public boolean isAdReady() {
        // The configured store is checked first; otherwise the answer comes from isLoaded(null),
        // the same null record showInterstitial falls back to.
        if (isLoaded(getAdConfig().store)) {
            return true;
        } else {
            getAdConfig().getClass();
            return isLoaded(null);
        }
    }

    @Override
    public void loadAd(Context context, AdRequestState requestState,
                       @Nullable final AdLoadListener loader) {
        InterstitialLoadRequest loadRequest = (InterstitialLoadRequest) requestState;
        AdLoadListener listener = loader;
        Object lock;

        AdManagerBase ads = AdsManager.INSTANCE;
        ads.isAvailable();

        // A null context ends the load with onAdFailed(null) when a listener is given; the context
        // and ad unit checks below end the same way.
        if (context == null) {
            if (listener != null) {
                listener.onAdFailed(null);
            }
            return;
        }

        // Only a weak reference to the application context is held for the SDK call and the load
        // delegate.
        final Reference contextRef = new WeakReference(context.getApplicationContext());

        if (contextRef.get() == null) {
            if (listener != null) {
                listener.onAdFailed(null);
            }
            return;
        }

        AdSwitch ads2 = (AdSwitch) ads.getConfig();

        ads2.getClass();
        // Each loaded record gets a fixed timeout of 3,000,000 ms, that is 50 minutes.
        final long maxAgeMs = 3000000L;

        if (getAdConfig() != null) {
            getAdConfig().getClass();
        }

        loadRequest.record.setTimeoutMs(maxAgeMs);
        // An empty or null ad unit id fails the load before any record state is changed.
        if (TextUtils.isEmpty(loadRequest.record.getAdUnitId())) {
            if (listener != null) {
                listener.onAdFailed(null);
            }
            return;
        }

        final Object adsHolder = (InterstitialAdWrapper) getHolder(loadRequest.record);

        // Under the lock, a request flagged checked resets the record to state 0, clears the flag
        // and always loads again. Otherwise a loaded ad is returned at once. A record already at
        // state 0 makes this caller the pending listener without a new load, and any other state
        // is reset to 0 before loading. Only one pending listener is held; a newer one replaces
        // the older.
        synchronized (lock = this.lock) {
            if (loadRequest.checked) {
                loadRequest.record.setState(0);
                loadRequest.checked = false;
            } else {
                if (isLoaded(loadRequest.record)) {
                    if (listener != null) {
                        // The cast assumes the cached holder implements AdShowCallback, as
                        // InterstitialAdWrapper does.
                        listener.onAdLoaded((AdShowCallback) adsHolder);
                    }
                    return;
                }

                if (loadRequest.record.getState() == 0) {
                    this.pendingListener = listener;
                    return;
                }

                loadRequest.record.setState(0);
                loadRequest.checked = false;
            }
        }

        // Marked after the lock is released; the request time is stamped just before the SDK call.
        this.markLoading(loadRequest.record);
        this.markRequested(loadRequest.record);

        getAdConfig().getClass();
        // SDK requests use a 60000 ms HTTP timeout.
        AdRequest build = new AdRequest.Builder()
                .setHttpTimeoutMillis((int) 60000)
                .build();

        loadRequest.record.setLastUpdated(System.currentTimeMillis());

        LoadRecordStore record = loadRequest.record;

        Context appContext = (Context) contextRef.get();

        WeakReference appContextRef = new WeakReference(appContext);

        // Registered for the record before InterstitialAd.load, so it is in place before any
        // asynchronous load callback runs.
        AdLoadDelegate delegate = new AdLoadDelegate(this, loadRequest, appContextRef, listener);

        this.attachLoadDelegate(record, delegate);

        Context context2 = (Context) contextRef.get();

        String adUnitId = loadRequest.record.getAdUnitId();
        // AdLoadCallback uses loadRequest.record to find and remove this load's listener when the
        // SDK answers.
        AdLoadCallback callback = new AdLoadCallback(this, loadRequest);

        InterstitialAd.load(context2, adUnitId, build, callback);
    }

    @Override
    public void showInterstitial(Activity activity, String adUnitId,
                                 final InterstitialListener listener) {
        // The two-argument request has no dialog and style 0, so each branch shows at once through
        // showAdWithListener. The configured store is preferred when loaded, then the null record;
        // if neither is loaded, the show for the configured store starts a load and fails.
        if (isLoaded(getAdConfig().store)) {
            LoadRecordStore rec = getAdConfig().store;
            InterstitialRequest request = new InterstitialRequest(rec, adUnitId);
            showAdWithListener(activity, request, listener);
            return;
        }

        getAdConfig().getClass();
        if (isLoaded(null)) {
            getAdConfig().getClass();
            InterstitialRequest request = new InterstitialRequest(null, adUnitId);
            showAdWithListener(activity, request, listener);
        } else {
            LoadRecordStore rec = getAdConfig().store;
            InterstitialRequest request = new InterstitialRequest(rec, adUnitId);
            showAdWithListener(activity, request, listener);
        }
    }

    // endregion
}
