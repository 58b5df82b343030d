/*
 * Keeps per-slot state for native and banner ads and drives three flows: chained preloading, timed
 * refresh, and hiding an ad view while something covers it. Ads and load states are keyed by AdIds
 * when the init config's enableGlobal flag is set, and by the view group's tag string otherwise,
 * so the matching put, get and remove calls must run under the same setting. preloadAllAds copies
 * the configured preload entries into a queue, and each preload starts only after the previous one
 * answers. startRefresh posts a runnable on TaskExecutor that reloads the ad once its view group's
 * status is no longer 2 or 3, and otherwise posts itself again. startAutoHide registers a draw
 * listener that calls autoHideView, which shows or hides the ad view depending on open drawers or
 * float windows over the top activity.
 */
package com.obdatra.app.lib.ads.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdConfigBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringDecoder;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdInfoEntity;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdView;
import com.obdatra.app.lib.executor.TaskExecutor;
import com.obdatra.app.lib.util.AdLogger;
import com.obdatra.app.lib.util.DeviceStateUtil;
import com.obdatra.app.lib.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import promote.core.ConfigApplication;
import promote.core.window.FloatWindowManager;

/**
 * A is the ad type, PL the preload config, LC the per-view load config, LCB the callback and IC
 * the init config. The maps are reached through synchronized accessors on this instance, while the
 * refresh runnable and autoHideView take the inherited lock as well.
 */
public abstract class BaseNativeBannerAdManager<A, PL extends BaseNativeBannerPreloadConfig, LC extends BaseNativeBannerLoadConfig, LCB extends INativeBannerAdsCallBack<A>, IC extends BaseNativeBannerInitConfig> extends BaseAdManager<A, LC, LCB, IC> {
    /**
     * Holds one pending refresh runnable per AdIds, so that cancelRefresh can pass the same object
     * to TaskExecutor.removeCallbacks.
     */
    public final HashMap<AdIds, Runnable> refreshTasks = new HashMap<>();
    /**
     * Holds the preload entries still waiting. The preload callbacks take entries from the front.
     */
    public final ArrayList<PL> preloadQueue = new ArrayList<>();
    /**
     * Lists the keys of view groups whose auto-hide view this class set to GONE. autoHideView
     * still checks these even though the view is not shown, so a hidden view can become visible
     * again.
     */
    public final ArrayList<String> hiddenViewKeys = new ArrayList<>();
    /**
     * Held weakly, so getCallback returns null once the callback object has been collected.
     */
    public WeakReference<LCB> callback = null;

    /**
     * Used only when enableGlobal is set. loadStates is used otherwise.
     */
    public ArrayMap<AdIds, Integer> globalLoadStates = new ArrayMap<>();
    public ArrayMap<String, Integer> loadStates = new ArrayMap<>();
    public HashMap<String, LC> configs = new HashMap<>();
    public HashMap<AdIds, AdListener> listeners = new HashMap<>();
    public ArrayMap<String, LCB> callbacks = new ArrayMap<>();
    /**
     * Per-key ad storage for when enableGlobal is off. Global mode uses the inherited globalAds
     * instead.
     */
    public ArrayMap<String, A> ads = new ArrayMap<>();
    public ArrayMap<AdIds, String> adKeys = new ArrayMap<>();
    /**
     * Re-entry guard for autoHideView. Changing visibility can cause another draw, and that nested
     * call returns early while this flag is set.
     */
    public boolean autoHideInProgress = false;
    /**
     * Status per view-group key. A missing key reads as 0, values 2 and 3 count as ready, and
     * autoHideView acts only on 1.
     */
    public ArrayMap<String, Integer> statuses = new ArrayMap<>();

    public abstract void startLoad(PL preloadConfig, @Nullable INativeBannerAdsCallBack<A> adsCallBack);

    public synchronized LCB getCallback() {
        return callback == null ? null : callback.get();
    }

    //checkViewStatus
    public synchronized int getStatus(String key) {
        return statuses.get(key) == null ? 0 : statuses.get(key);
    }

    public synchronized boolean isStatusReady(String key) {
        return getStatus(key) == 2 || getStatus(key) == 3;
    }

    public synchronized @Nullable LC removeConfig(String key) {
        return configs.remove(key);
    }

    public synchronized void putAdKey(AdIds adIds, String key) {
        adKeys.put(adIds, key);
    }

    public synchronized void removeStatus(String key) {
        statuses.remove(key);
    }

    public boolean isExpired(AdIds adIds) {
        // The comparison uses >=. With an expire time of 60000 ms, an ad loaded exactly 60000 ms
        // ago is already expired.
        return System.currentTimeMillis() - adIds.getLoadedTimeStamp() >= getInitConfig().getExpireTimeMS();
    }

    public synchronized void removeAdKey(AdIds adIds) {
        adKeys.remove(adIds);
    }

    /**
     * Compares the on-screen visible rectangles of both views. Rectangles that only share an edge
     * do not count, because Rect.intersects uses strict comparisons.
     */
    public boolean isViewOverlapping(View view1, View view2) {
        // Lấy tọa độ và kích thước của view1
        Rect rect1 = new Rect();
        view1.getGlobalVisibleRect(rect1);

        // Lấy tọa độ và kích thước của view2
        Rect rect2 = new Rect();
        view2.getGlobalVisibleRect(rect2);

        // Kiểm tra xem hai Rect có giao nhau hay không

        return Rect.intersects(rect1, rect2);
    }

    public synchronized void removeListener(AdIds adIds) {
        listeners.remove(adIds);
    }

    /**
     * Removes both the posted runnable and its map entry, so hasRefreshTask returns false
     * afterwards.
     */
    public synchronized void cancelRefresh(AdIds adIds) {
        if (refreshTasks.get(adIds) != null) {
            AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TaskExecutor.getInstance().removeCallbacks(refreshTasks.get(adIds));
            refreshTasks.remove(adIds);
        }
    }

    /**
     * Runs the runnable exactly once: right away when no preload entries are configured, or after
     * the last queued entry has answered.
     */
    public void preloadAllAds(Runnable runnable) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing first drops any entries left over from an earlier run.
        this.preloadQueue.clear();
        if (getInitConfig().getPreloadEntities().isEmpty()) {
            runnable.run();
            return;
        }
        preloadQueue.addAll(getInitConfig().getPreloadEntities());
        // The first entry is removed before it is loaded, so the callbacks only see the rest of
        // the queue.
        preload(preloadQueue.remove(0), runnable);
    }

    public synchronized @Nullable LCB getCallbackByKey(String key) {
        return callbacks.get(key);
    }

    public boolean isLoadFailed(AdIds adIds, String key) {
        // A missing state reads as -1, so a slot that has never loaded also counts as failed.
        return getLoadState(adIds, key) == 2 || getLoadState(adIds, key) == -1;
    }

    public synchronized String getAdKey(AdIds adIds) {
        return adKeys.get(adIds);
    }

    public synchronized @Nullable AdListener getListener(AdIds adIds) {
        return listeners.get(adIds);
    }

    public synchronized void removeCallback(String key) {
        callbacks.remove(key);
    }

    public final void preload(PL preloadConfig, Runnable runnable) {
        // Success and failure both move on to the next entry, so one failing preload does not stop
        // the rest.
        startLoad(preloadConfig, new INativeBannerAdsCallBack<>() {
            @Override
            public void onAdFailedToLoad(BaseError baseError) {
                AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (preloadQueue.isEmpty()) runnable.run();
                else {
                    BaseNativeBannerPreloadConfig nextConfig = preloadQueue.remove(0);
                    preload((PL) nextConfig, runnable);
                }
            }

            @Override
            public void onAdLoaded(BaseAd<A> baseAd) {
                AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (preloadQueue.isEmpty()) runnable.run();
                else {
                    BaseNativeBannerPreloadConfig nextConfig = preloadQueue.remove(0);
                    preload((PL) nextConfig, runnable);
                }
            }

            @Override
            public PCNativeAdView.IPCNativeAdView onPCNativeAdLoadedAndFillInView(BaseAd<List<PCNativeAdInfoEntity>> backgroundPCNativeAds) {
                return null;
            }
        });
    }

    /**
     * In global mode the ad is stored by AdIds and the key is ignored. Otherwise the AdIds is
     * ignored.
     */
    public synchronized void putAd(AdIds adIds, String key, A a) {
        if (getInitConfig().isEnableGlobal()) {
            putGlobalAd(adIds, a);
        } else ads.put(key, a);
    }

    public A getAd(AdIds adIds, String key) {
        // A null AdIds returns null in both modes.
        if (adIds == null) return null;
        if (getInitConfig().isEnableGlobal()) {
            if (getGlobalAd(adIds) != null) {
                return getGlobalAd(adIds);
            } else
                for (var entry : globalAds.entrySet())
                    if (adIds == entry.getKey() && entry.getValue() != null) {
                        putGlobalAd(adIds, entry.getValue());
                        return entry.getValue();
                    }
            return null;
        }
        return ads.get(key);
    }

    public boolean isConfigExpired(LC loadConfig) {
        // A null config or a null AdIds also counts as expired.
        return loadConfig == null || loadConfig.getAdIds() == null || (System.currentTimeMillis() - loadConfig.getAdIds().getLoadedTimeStamp()) >= getInitConfig().getExpireTimeMS();
    }

    public synchronized void removeLoadState(AdIds adIds, String key) {
        if (getInitConfig().isEnableGlobal()) globalLoadStates.remove(adIds);
        else loadStates.remove(key);
    }

    public synchronized @Nullable A removeAd(AdIds adIds, String key) {
        if (getInitConfig().isEnableGlobal()) {
            return removeGlobalAd(adIds);
        } else
            return ads.remove(key);
    }

    public boolean hasRefreshTask(AdIds adIds) {
        return refreshTasks.get(adIds) != null;
    }

    public synchronized void setStatus(String key, int value) {
        statuses.put(key, value);
    }

    public synchronized void setCallback(LCB callback) {
        this.callback = new WeakReference<>(callback);
    }

    /**
     * If a Remote Config key for the refresh interval is set, its value overwrites the init
     * config's interval. Otherwise the stored interval (30000 ms by default) is returned
     * unchanged.
     */
    public long loadRefreshInterval() {
        AdConfigBuilder.Builder config = AdAdmobBuilder.getInstance().getBuilder();
        if (config != null) {
            String key = config.getRefreshIntervalTimeFirebaseKey();
            if (StringUtil.isNotEmpty(key)) {
                long intervalMS = FirebaseRemoteConfig.getInstance().getLong(key);
                getInitConfig().setRefreshIntervalTimeMS(intervalMS);
            }
        }
        return getInitConfig().getRefreshIntervalMS();
    }

    public synchronized void putConfig(String key, LC loadConfig) {
        configs.put(key, loadConfig);
    }

    public synchronized @Nullable LC getConfig(String key) {
        return configs.get(key);
    }

    public synchronized boolean hasConfigFor(AdIds adIds) {
        // AdIds are compared by identity, not with equals.
        for (var entry : configs.entrySet())
            if (entry.getValue().getAdIds() == adIds) {
                return true;
            }
        return false;
    }

    public synchronized void putCallback(String key, LCB callback) {
        if (callbacks != null) callbacks.put(key, callback);
    }

    public synchronized void putListener(AdIds adIds, AdListener listener) {
        if (listeners != null) listeners.put(adIds, listener);
    }

    public synchronized void setLoadState(AdIds adIds, String key, int state) {
        if (getInitConfig().isEnableGlobal()) {
            globalLoadStates.put(adIds, state);
        } else loadStates.put(key, state);
    }

    public synchronized int getLoadState(AdIds adIds, String key) {
        if (getInitConfig().isEnableGlobal()) {
            // Returns -1 when no state is recorded, the same sentinel that isLoadFailed treats as
            // failed.
            if (globalLoadStates.get(adIds) == null) return -1;
            else return globalLoadStates.get(adIds);
        } else {
            if (loadStates.get(key) == null) return -1;
            else return loadStates.get(key);
        }
    }


    public String getViewGroupKey(LC loadConfig) {
        // Returns an empty string when the config, its view group or the tag is missing.
        if (loadConfig == null || loadConfig.getViewGroup() == null || loadConfig.getViewGroup().getTag() == null)
            return "";
        return loadConfig.getViewGroup().getTag().toString();
    }

    public void removeAutoHideListener(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null)
            return;
        String key = viewGroup.getTag().toString();
        // Uses the tag string as the listener key, the same key startAutoHide registers under.
        FloatWindowManager.removeOnGlobalLayoutListener(FloatWindowManager.getTopActivity(), key);
    }

    /**
     * Gives the view group a generated tag when it has none or an empty one, so it can key
     * configs, statuses and listeners. Returns an empty string when there is no view group.
     */
    public String ensureViewGroupTag(LC loadConfig) {
        if (loadConfig.getViewGroup() == null) return "";
        Object tag = loadConfig.getViewGroup().getTag();
        if (tag == null || tag.equals(""))
            loadConfig.getViewGroup().setTag(generateViewGroupTag());
        return loadConfig.getViewGroup().getTag().toString();
    }

    public synchronized void startRefresh(Context context, LC loadConfig, LCB adsCallBack) {
        AdIds adIds = loadConfig.getAdIds();
        // Cancelling first keeps at most one refresh per AdIds. If all ads are disabled, the
        // method returns right after this step, which leaves the slot with no refresh at all.
        cancelRefresh(adIds);
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) return;
        AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeakReference<Context> weakContext = new WeakReference<>(context);
        // A null context reports a failure with a null error and posts nothing.
        if (context == null || weakContext.get() == null) {
            if (adsCallBack != null) adsCallBack.onAdFailedToLoad(null);
            return;
        }
        Runnable refreshNeedRun = new Runnable() {
            private final AdIds adIds1 = adIds;

            @Override
            public void run() {
                // Once the context has been collected, this reports a failure and does not post
                // again, which ends the refresh chain.
                if (weakContext.get() == null) {
                    if (adsCallBack != null) adsCallBack.onAdFailedToLoad(null);
                    return;
                }
                synchronized (lock) {
                    String key = getAdKey(loadConfig.getAdIds());
                    // No view key is recorded for this AdIds yet, so the check is posted again
                    // after the current interval.
                    if (TextUtils.isEmpty(key)) {
                        AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        TaskExecutor.getInstance().postDelayed(this, getInitConfig().getRefreshIntervalMS());
                        return;
                    }
                    LC lc = getConfig(key);
                    // When no config is stored for the key, nothing is posted again and the chain
                    // ends.
                    if (lc != null) {
                        // Reloads only while the app is in the foreground (or no ConfigApplication
                        // is set) and the device is ready. Otherwise it falls through and posts
                        // again.
                        if ((AdAdmobBuilder.getInstance().getConfigApplication() == null || !ConfigApplication.isAppBackground()) && DeviceStateUtil.isReady(weakContext.get())) {
                            // Status 2 or 3 means the view group is ready, so a reload waits. Any
                            // other status triggers the reload.
                            if (!isStatusReady(getViewGroupKey(lc))) {
                                AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                lc.setForceReLoad(true);
                                lc.setFromRefresh(true);
                                // The reload path drops this runnable from refreshTasks and does
                                // not post it again.
                                cancelRefresh(adIds1);
                                loadAd(weakContext.get().getApplicationContext(), lc, adsCallBack);
                                return;
                            }
                        }
                        AdLogger.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Later runs use the stored interval directly, so they pick up whatever
                        // value loadRefreshInterval stored last.
                        TaskExecutor.getInstance().postDelayed(this, getInitConfig().getRefreshIntervalMS());
                    }
                }
            }
        };
        refreshTasks.remove(adIds);
        refreshTasks.put(adIds, refreshNeedRun);
        // The first run waits for loadRefreshInterval, which may first update the interval from
        // Remote Config.
        TaskExecutor.getInstance().postDelayed(refreshNeedRun, loadRefreshInterval());
    }

    /** Marks the view group with this key as waiting for an ad again (status 0). */
    public void markAdPending(String key) {
        setStatus(key, 0);
    }

    /** Stops the refresh of the ad shown in the view group with this key. */
    public void stopRefresh(String key) {
        LC loadConfig = getConfig(key);
        if (loadConfig != null) cancelRefresh(loadConfig.getAdIds());
    }

    /** Retries a failed load of the view group with this key. */
    public void retryLoad(Context context, LC loadConfig, String key, BaseError error, LCB callback) {
        // The key and the error are passed on or ignored as shown: the AdIds come from loadConfig,
        // so loadConfig must not be null.
        retryLoadAd(context, loadConfig, loadConfig.getAdIds(), error, callback);
    }

    /**
     * Does nothing when ads are disabled, when mode 0 is set, or when the view group has no tag or
     * an empty one.
     */
    public void startAutoHide(ViewGroup viewGroup) {
        if (!AdAdmobBuilder.getInstance().isEnableAllAd()) return;
        if (getInitConfig().getAutoHideWhenBlockType() == 0) return;
        if (viewGroup == null || viewGroup.getTag() == null) return;
        String key = viewGroup.getTag().toString();
        if (key.isEmpty()) return;
        // Removes any earlier listener for the same key first, so each key keeps only one
        // listener.
        removeAutoHideListener(viewGroup);
        // Registers a draw listener on the top activity under the tag key. Every draw re-runs the
        // visibility check.
        FloatWindowManager.addOnGlobalLayoutListener(FloatWindowManager.getTopActivity(), key, new ViewTreeObserver.OnDrawListener() {
            final String viewKey = key;
            final ViewGroup viewGroup1 = viewGroup;

            @Override
            public void onDraw() {
                autoHideView(viewGroup1, viewKey);
            }
        });
    }

    public void autoHideView(ViewGroup viewGroup, String key) {
        if (getInitConfig().getAutoHideWhenBlockType() == 0) return;
        if (FloatWindowManager.getTopActivity() == null || viewGroup == null) return;
        LC lc = getConfig(key);
        if (lc == null) return;
        // The first call records the view group itself as the auto-hide view when no other view
        // has been set.
        if (lc.getAutoHideView() == null) lc.setAutoHideViewGroup(viewGroup);
        if (getStatus(key) != 1) return;
        // Skips a view that is neither shown nor hidden by this class. A view set to GONE is not
        // shown, but its key in hiddenViewKeys keeps it under checking.
        if (!hiddenViewKeys.contains(key) && !lc.getAutoHideView().isShown()) return;
        synchronized (lock) {
            if (!autoHideInProgress) {
                autoHideInProgress = true;
            } else return;
            // Mode 3 checks only float windows, and mode 2 checks only the activity's drawers.
            // Mode 1 checks float windows when any exist and otherwise falls back to the activity.
            switch (getInitConfig().getAutoHideWhenBlockType()) {
                case 3: {
                    //only float window
                    HashMap<WindowManager.LayoutParams, View> floatWindows = FloatWindowManager.getFloatWindowArgsByToken(FloatWindowManager.getTopActivity());
                    if (!floatWindows.isEmpty())
                        applyFloatWindowVisibility(floatWindows, lc.getAutoHideView(), key);
                    floatWindows.clear();
                    break;
                }
                case 2: {
                    // Only Activity
                    applyActivityVisibility(FloatWindowManager.getTopActivity(), lc.getAutoHideView(), key);
                    break;
                }
                case 1: {
                    // Both Activity and FloatWindow
                    HashMap<WindowManager.LayoutParams, View> floatWindows = FloatWindowManager.getFloatWindowArgsByToken(FloatWindowManager.getTopActivity());
                    if (!floatWindows.isEmpty())
                        applyFloatWindowVisibility(floatWindows, lc.getAutoHideView(), key);
                    else applyActivityVisibility(FloatWindowManager.getTopActivity(), lc.getAutoHideView(), key);
                    floatWindows.clear();
                    break;
                }
            }
            autoHideInProgress = false;
        }
    }

    /**
     * Searches depth first and returns the first DrawerLayout found in child order.
     */
    public final DrawerLayout findDrawerLayout(View root) {
        if (root == null) return null;
        if (root instanceof DrawerLayout) {
            return (DrawerLayout) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                DrawerLayout drawerLayout = findDrawerLayout(vg.getChildAt(i));
                if (drawerLayout != null) {
                    return drawerLayout;
                }
            }
        }
        return null;
    }

    // Hàm đệ quy kiểm tra xem một View có là con của View khác không
    public final boolean isViewDescendant(View parent, View child) {
        if (parent == child) {
            return true;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            if (vg.indexOfChild(child) >= 0) {
                return true;
            }
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (isViewDescendant(vg.getChildAt(i), child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A panel window (TYPE_APPLICATION_PANEL) blocks the ad when its visible area intersects the
     * ad view. If the ad view lives inside any other window that is visited, the ad is shown at
     * once. The view is hidden only when the loop stops on an overlapping panel.
     */
    public final void applyFloatWindowVisibility(HashMap<WindowManager.LayoutParams, View> floatWindows, View autoHideView, String viewGroupKey) {
        boolean willBlock = false;
        if (!floatWindows.isEmpty()) {
            for (var entry : floatWindows.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    willBlock = isViewOverlapping(entry.getValue(), autoHideView);
                    if (willBlock) break;
                } else {
                    willBlock = isViewDescendant(entry.getValue(), autoHideView);
                    if (willBlock) {
                        hiddenViewKeys.remove(viewGroupKey);
                        autoHideView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        if (!willBlock) {
            hiddenViewKeys.remove(viewGroupKey);
            autoHideView.setVisibility(View.VISIBLE);
            return;
        }
        // The key is added only once, so the list holds no duplicates.
        if (!hiddenViewKeys.contains(viewGroupKey)) hiddenViewKeys.add(viewGroupKey);
        autoHideView.setVisibility(View.GONE);
    }

    // Hàm kiểm tra View mục tiêu có nằm trong Drawer hay không
    public final boolean isViewInDrawer(DrawerLayout drawerLayout, View targetView) {
        if (drawerLayout != null) {
            try {
                String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
                java.lang.reflect.Method gravityMethod = DrawerLayout.class.getDeclaredMethod(methodName, View.class);
                gravityMethod.setAccessible(true);
                for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                    View drawer = drawerLayout.getChildAt(i);
                    int gravity = (int) gravityMethod.invoke(drawerLayout, drawer);
                    // Returns at the first child with left, start, right or end gravity, so later
                    // drawers are not checked.
                    if (gravity == Gravity.LEFT || gravity == Gravity.START || gravity == Gravity.RIGHT || gravity == Gravity.END) {
                        // Kiểm tra xem targetView có nằm trong drawer không
                        return isViewDescendant(drawer, targetView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final void applyActivityVisibility(Activity topActivity, View autoHideView, String key) {
        DrawerLayout drawerLayout = findDrawerLayout(topActivity.getWindow().getDecorView());
        // Hides the ad only when it sits inside the DrawerLayout, a start or end drawer is open,
        // and the ad is not itself inside a drawer.
        if (drawerLayout != null && isViewDescendant(drawerLayout, autoHideView) && (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END)) && !isViewInDrawer(drawerLayout, autoHideView)) {
            if (!hiddenViewKeys.contains(key)) {
                hiddenViewKeys.add(key);
            }
            autoHideView.setVisibility(View.GONE);
        } else {
            // In every other case the ad is shown and its key is dropped from the hidden list.
            hiddenViewKeys.remove(key);
            autoHideView.setVisibility(View.VISIBLE);
        }
    }
}
