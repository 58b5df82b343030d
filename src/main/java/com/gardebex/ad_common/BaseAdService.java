/*
 * Declares the contract for an advertising service: setting up the SDK and ads from the
 * application, per-activity hooks to preload, pause, resume and destroy ads, and showing native,
 * banner, dialog, interstitial and reward ads that report back through callback objects. Because
 * it extends ARouter's IProvider, an implementation can be looked up at runtime instead of being
 * referenced directly. No call order is enforced here, and every method is abstract.
 */
package com.gardebex.ad_common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.gardebex.free_diy.view.AdCallback;
import callbacks.ResultCallback;
import com.gardebex.free_diy.view.ViewCallback;
import com.gardebex.free_diy.view.AdListener;

public interface BaseAdService extends IProvider {
    String getAdId();

    String getAdType();

    String getAppKey();

    String getChannel();

    String getPlacement();

    String getSource();

    String getUserAgent(Context context);

    String getVersion();

    void initAd(BaseApplication baseApplication, boolean z);

    void initSdk(BaseApplication baseApplication);

    boolean isLoaded2();

    void loadNativeAd(BaseVbActivity baseVbActivity, String str, String str2, AdCallback adCallback);

    void destroyAd(Activity activity);

    void pauseAd(Activity activity);

    void preloadAd(Activity activity);

    void resumeAd(Activity activity);

    void showBannerAd(BaseVbActivity baseVbActivity, ViewGroup viewGroup, String str, ViewCallback viewCallback);

    void showDialogAd(FragmentActivity fragmentActivity, ResultCallback resultCallback, String str);

    void showInterstitialAd(Activity activity, String str, AdListener adListener, String str2);

    void showRewardAd(Activity activity, String str, AdListener adListener, String str2);

    boolean shouldShowAd(Context context, String str, boolean z);

    void logAdEvent(Activity activity, String str);
}
