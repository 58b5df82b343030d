/*
 * Loads a list of native ad entries from Firebase Remote Config, keeps an encrypted copy in
 * preferences as a fallback, turns the JSON into PCNativeAdInfoEntity objects and hands them to
 * callbacks registered per container. loadAd tags the container and stores its callback. It then
 * either answers at once from cachedAds when loadState is 1, or starts a single load through
 * requestConfig, fetchConfig and ConfigLoader. Calls made while loadState is 0 only register their
 * callback, and the shared listener answers them when the load ends. All state sits on the
 * singleton and is keyed by the container's tag string, which destroyAd uses to release a
 * container.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.ConfigCodec;
import com.obdatra.app.lib.util.PrefHelper;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import promote.core.ConfigApplication;

public class PCNativeAdManager {
    /**
     * Created eagerly and returned by getInstance, so every caller shares the maps, list and state
     * below.
     */
    public static PCNativeAdManager instance = new PCNativeAdManager();
    public ArrayMap<String, PCNativeAdView> loadedViews = new ArrayMap<>();
    public final String simpleName = PCNativeAdManager.class.getSimpleName();
    public final String cacheKey = com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean isWaitToImpression = false;
    /**
     * loadAd may store a null callback here, so every loop over these values skips null entries.
     */
    public ArrayMap<String, OnPCNativeAdCallBack> callbacks = new ArrayMap<>();
    /**
     * Holds the last non-empty list from a successful load and is replaced whole on each success;
     * loadAd serves it directly while loadState is 1.
     */
    public List<PCNativeAdInfoEntity> cachedAds = new ArrayList<>();
    public String currentTag = "";
    // -1 idle, 0 loading, 1 loaded, 2 failed
    public AtomicInteger loadState = new AtomicInteger(-1);

    /**
     * A null or untagged container is ignored, because the tag set by ensureViewTag is the only
     * key for its callback and view entries.
     */
    public void destroyAd(ViewGroup view) {
    if (view == null || view.getTag() == null) {
        return;
    }

    String key = view.getTag().toString();
    callbacks.remove(key);

    PCNativeAdView loadedView = loadedViews.get(key);
    if (loadedView != null) {
        loadedView.destroy();
    }

    loadedViews.remove(key);
}


    public PCNativeAdInitConfig getInitConfig() {
        return AdAdmobBuilder.getInstance().getPCNativeAdConfig();
    }



    /**
     * A null container gives an empty tag, so no callback is registered and the result only fills
     * cachedAds and loadState for later loadAd calls.
     */
    public void preloadAd() {
        loadAd((ViewGroup) null, null);
    }

    public void requestConfig(ConfigApplication application, LoadListener listener) {
        // fetchConfig reads preferences and parses JSON, so it is moved off the calling thread.
        TaskExecutor.getInstance().executeOnWorker(() -> fetchConfig(application, listener));
    }

    public void showPcNativeAd(ViewGroup view, OnPCNativeAdCallBack callBack) {
        loadAd(view, callBack);
    }

    /**
     * The listener may be told twice: once here from the stored copy if it parses to at least one
     * ad, and again by ConfigLoader when the remote fetch ends.
     */
    public final void fetchConfig(ConfigApplication application, LoadListener listener) {

        com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{});

        // Without an application there is nothing to read from or register with, so loadState
        // becomes 2 and failure is reported at once.
        if (application == null) {
            loadState.set(2);
            if (listener != null) listener.onLoadFailed();
            return;
        }

        String encryptedCache = PrefHelper.getString(application, cacheKey, "");
        // The stored value was written by loadRemoteConfig through the same crypt call keyed by
        // the package name.
        String cachedJson = ConfigCodec.crypt(encryptedCache, application.getPackageName());
        List<PCNativeAdInfoEntity> cachedAds = parseAds(cachedJson, application);

        ConfigLoader loader = new ConfigLoader(application, listener);

        // The listener calls and the registration with the application both happen on the main
        // thread.
        TaskExecutor.getInstance().executeOnMain(() -> {

            if (listener != null && !cachedAds.isEmpty()) {
                listener.onLoadSuccess(cachedAds);
            }

            application.addFBRemoteConfigCallBack(loader);
        });
    }

    /**
     * Registered with the application for the remote fetch result. Either outcome moves to a
     * worker thread to read and parse, then back to the main thread to deliver. listener is set to
     * null after the first delivery, so each loader reports at most once.
     */
    public class ConfigLoader implements ConfigApplication.RemoteConfigCallback {

        public ConfigApplication app;
        public LoadListener listener;

        public ConfigLoader(ConfigApplication app, LoadListener listener) {
            this.app = app;
            this.listener = listener;
        }

        @Override
        public void fetchSuccess() {
            TaskExecutor.getInstance().executeOnWorker(this::loadRemoteConfig);
        }

        @Override
        public void fetchFail() {
            TaskExecutor.getInstance().executeOnWorker(this::loadCachedConfig);
        }

        /**
         * On a failed fetch this falls back to the stored copy; an empty value after crypt reports
         * failure directly on this worker thread.
         */
        public final void loadCachedConfig() {

            String encrypted = PrefHelper.getString(
                    app,
                    com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
            );

            String cache = ConfigCodec.crypt(encrypted, app.getPackageName());

            if (TextUtils.isEmpty(cache)) {
                if (listener != null) listener.onLoadFailed();
                listener = null;
                return;
            }

            List<PCNativeAdInfoEntity> ads = parseAds(cache, app);
            TaskExecutor.getInstance().executeOnMain(() -> deliverCachedAds(ads));
        }

        /**
         * raw stays "" unless the builder exists. It is encrypted and stored before parsing, so
         * the stored copy is overwritten even when it parses to no ads.
         */
        public final void loadRemoteConfig() {

            String raw = "";

            if (AdAdmobBuilder.getInstance().getBuilder() != null) {
                raw = FirebaseRemoteConfig.getInstance()
                        .getString(getInitConfig().getPCNativeDataFirebaseKey());
            }

            String encrypted = ConfigCodec.crypt(raw, app.getPackageName());

            PrefHelper.putString(
                    app,
                    com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    encrypted
            );

            List<PCNativeAdInfoEntity> ads = parseAds(raw, app);
            TaskExecutor.getInstance().executeOnMain(() -> deliverRemoteAds(ads));
        }

        /**
         * An empty list counts as failure, and a non-empty one as success.
         */
        public final void deliverCachedAds(List<PCNativeAdInfoEntity> ads) {
            if (listener != null) {
                if (ads.isEmpty()) listener.onLoadFailed();
                else listener.onLoadSuccess(ads);
                listener = null;
            }
        }

        public final void deliverRemoteAds(List<PCNativeAdInfoEntity> ads) {
            if (listener != null) {
                if (ads.isEmpty()) listener.onLoadFailed();
                else listener.onLoadSuccess(ads);
                listener = null;
            }
        }
    }


    /**
     * An entry needs a non-empty click URL; parseAds drops any entry without one.
     */
    public final boolean isValid(PCNativeAdInfoEntity item) {
        return item != null && !TextUtils.isEmpty(item.getClickUrl());
    }


    public interface LoadListener {
        void onLoadSuccess(List<PCNativeAdInfoEntity> list);
        void onLoadFailed();
    }

    /**
     * Missing keys take opt defaults: the app flag becomes true and strings become "". Null or
     * empty json gives an empty list. A JSON error ends the loop but keeps what was already added,
     * so if the third element is not an object, the valid first two are still returned.
     */
    @WorkerThread
    public final List<PCNativeAdInfoEntity> parseAds(String json, ConfigApplication app) {

        List<PCNativeAdInfoEntity> list = new ArrayList<>();

        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray root = new JSONArray(json);

                for (int i = 0; i < root.length(); i++) {
                    JSONObject item = root.getJSONObject(i);
                    PCNativeAdInfoEntity ad = new PCNativeAdInfoEntity();

                    ad.setGPApp(
                            item.optBoolean(
                                    com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    true
                            )
                    );

                    ad.setAdMediaUrl(item.optString(
                            com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));

                    ad.setClickUrl(item.optString(
                            com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));

                    ad.setIconUrl(item.optString(
                            com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));

                    ad.setUtm(item.optString(
                            com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));


                    // The device language from the locale is compared case-insensitively with each
                    // description's language.
                    String lang = app.getResources().getConfiguration().locale.getLanguage();
                    JSONArray descArray = item.optJSONArray(
                            com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                    );

                    if (descArray != null && descArray.length() != 0) {

                        // The first description is the default. A match with the fixed language
                        // code replaces it without stopping the loop, and a match with the device
                        // language wins and stops it. For descriptions [A, B, C]: if C matches the
                        // device, C is used; if none does and B matches the fixed code, B is used;
                        // otherwise A.
                        JSONObject hit = descArray.getJSONObject(0);

                        for (int j = 0; j < descArray.length(); j++) {

                            JSONObject d = descArray.getJSONObject(j);

                            String curLang = d.optString(
                                    com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                            );

                            if (curLang.equalsIgnoreCase(
                                    com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                            )) {
                                hit = d;
                            }

                            if (curLang.equalsIgnoreCase(lang)) {
                                hit = d;
                                break;
                            }
                        }

                        ad.getDesc().setLang(hit.optString(
                                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                        ));

                        ad.getDesc().setHeadline(hit.optString(
                                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                        ));

                        ad.getDesc().setBody(hit.optString(
                                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                        ));

                        ad.getDesc().setCallToAction(hit.optString(
                                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{})
                        ));
                    }

                    if (isValid(ad)) {
                        list.add(ad);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                com.obdatra.app.lib.ads.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        return list;
    }

    /**
     * A null or empty-string tag is replaced by a random UUID, while any other existing tag object
     * is kept and its toString used. A null container returns "", which loadAd treats as having no
     * key.
     */
    public String ensureViewTag(ViewGroup container) {

        if (container == null) {
            return "";
        }

        Object current = container.getTag();

        if (current == null || current.equals("")) {
            container.setTag(UUID.randomUUID().toString());
        }

        return container.getTag().toString();
    }


    public void loadAd(ViewGroup container, @Nullable OnPCNativeAdCallBack callBack) {

        // With all ads disabled, the container is hidden and the callback is told of failure;
        // nothing is registered and no load starts.
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) {

            if (container != null) {
                container.setVisibility(View.GONE);
            }

            if (callBack != null) {
                callBack.onAdFailedToLoad(null);
            }

            return;
        }

        String tag = ensureViewTag(container);

        if (container != null && container.getTag() != null) {
            currentTag = tag;
        }

        if (!TextUtils.isEmpty(tag)) {
            // The callback is stored even when null, under the tag, so a later load result reaches
            // every container registered so far.
            callbacks.put(tag, callBack);
        }

        // With loadState 1 and a non-empty cache, only this tag's callback is answered, with a new
        // PCNativeAd over the cached list, and no fetch is made.
        if (cachedAds != null && !cachedAds.isEmpty() && loadState.get() == 1) {

            isWaitToImpression = true;

            OnPCNativeAdCallBack cb = callbacks.get(tag);

            if (cb != null) {
                PCNativeAd ad = new PCNativeAd(cachedAds);
                cb.onAdLoaded(ad);
                cb.onPCNativeAdLoadedAndFillInView(ad);

                getInitConfig().getUnitPCNativeAdView();
            }

            return;
        }

        // A load is already running, so the callback stored above will be answered by that load's
        // listener.
        if (loadState.get() == 0) {
            return;
        }

        // From -1 (idle) or 2 (failed), a new load starts. Setting 0 first makes later calls wait
        // on this load instead of starting another.
        loadState.set(0);

        LoadListener listener = new LoadListener() {

            @Override
            public void onLoadSuccess(List<PCNativeAdInfoEntity> list) {

                if (list == null || list.isEmpty()) {

                    loadState.set(2);

                    synchronized (this) {
                        // A copy of the values is iterated so the callbacks can change the map
                        // during the loop.
                        for (OnPCNativeAdCallBack cb : new ArrayList<>(callbacks.values())) {
                            if (cb != null) {
                                cb.onAdFailedToLoad(null);
                            }
                        }
                    }

                } else {

                    loadState.set(1);

                    // Callbacks are not removed after delivery, so a second success, such as the
                    // stored copy followed by the remote result, reaches them again and replaces
                    // cachedAds.
                    cachedAds.clear();
                    cachedAds.addAll(list);

                    synchronized (this) {

                        for (OnPCNativeAdCallBack cb : new ArrayList<>(callbacks.values())) {
                            if (cb == null) continue;

                            // Each callback gets its own PCNativeAd with a fresh loaded timestamp.
                            PCNativeAd ad = new PCNativeAd(list);
                            ad.updateLoadedTimestamp();

                            cb.onAdLoaded(ad);
                            cb.onPCNativeAdLoadedAndFillInView(ad);

                            getInitConfig().getUnitPCNativeAdView();
                        }
                    }
                }
            }

            @Override
            public void onLoadFailed() {

                // Setting 2 lets the next loadAd call start a new load.
                loadState.set(2);

                synchronized (this) {
                    for (OnPCNativeAdCallBack cb : new ArrayList<>(callbacks.values())) {
                        if (cb != null) {
                            cb.onAdFailedToLoad(null);
                        }
                    }
                }
            }
        };

        ConfigApplication app = AdAdmobBuilder.getInstance().getConfigApplication();
        requestConfig(app, listener);
    }


    public static PCNativeAdManager getInstance() {
        return instance;
    }
}
