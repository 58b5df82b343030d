/*
 * Gives the rest of the app one object for ads, consent, purchases, region checks and share art.
 * Most methods forward unchanged to one of three delegates passed to the constructor. The others
 * derive answers from a few sources: region flags from extraModule's channel, premium aliases from
 * the delegate's isPremium, the ad gate isAdEnabled (service on and not premium), and consent from
 * the UMP consent information of BaseApplication.getInstance(). init must run before getInstance
 * or the Companion accessor returns anything but null, and one static instance is shared by every
 * caller. The only persistent state it writes itself is the "common_ad_um" preference file.
 */
package app.adsmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import app.resources.PremiumUtils;
import lock_new.LockDialogKt;
import lock_new.NoOpAdListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.telbelix.vick.base.BaseApplication;
import app.common.PreferenceHelpersKt;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.BaseExtraModule;
import com.gardebex.ad_common.view.CustomTextView;

import nativead.NativeAdCallback;

import java.io.File;
import java.util.Locale;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.no.color.R;
import com.obdatra.app.lib.promote.Analytics;

import ads2.AdCallback;
import callbacks2.Controller;
import app.listeners2.NoOpPermissionCallback;

import billing.PurchaseInfo;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.text.StringsKt;

/**
 * The interface methods carry no logic here: each forwards to mainDelegate, secondaryDelegate or
 * thirdDelegate, so a flavour changes behaviour by passing different delegates to init. Own state
 * is limited to the delegates, shareDelegate, adsModule and the static instance.
 */
@StabilityInferred(parameters = 0)
public final class CommonAdUmManager implements DataCopier, AdSettings, AdsActions {
    /**
     * Set by init at start; getInstance returns null before that.
     */
    public static CommonAdUmManager instance;
    /**
     * Companion and companion are the same object, so getInstance() on either reads the same
     * static field.
     */
    public static final CommonAdUmManager.Companion Companion = new CommonAdUmManager.Companion();
    public static final CommonAdUmManager.Companion companion = Companion;
    /**
     * Target of the ad calls: loading, showing, unit ids, the enabled switch and activity
     * lifecycle; every ad gate below reads its isEnabled.
     */
    public final AdsActions mainDelegate;
    /**
     * Target of consent, purchase, upload, splash and view-visibility calls; its isPremium feeds
     * every premium alias and the ad gate.
     */
    public final DataCopier secondaryDelegate;
    /**
     * Target of URL opening, dialogs, camera, step and text-view setup calls.
     */
    public final AdSettings thirdDelegate;
    /**
     * Its getChannel() string is the only input of every region flag below.
     */
    public final BaseExtraModule extraModule;
    /** The share-channel row of the share screens (video and picture). */
    public final ShareChannelDelegate shareDelegate = new ShareChannelDelegate();

    /**
     * No argument is checked; a null delegate fails with NullPointerException only when the first
     * call routed to it runs.
     */
    public CommonAdUmManager(AdsActions ads, DataCopier secondary, AdSettings third, BaseExtraModule extraModule) {
        this.mainDelegate = ads;
        this.secondaryDelegate = secondary;
        this.thirdDelegate = third;
        this.extraModule = extraModule;
    }

    @Override
    public final void showAppOpenAd(Context activityView, Object listener) {
        secondaryDelegate.showAppOpenAd(activityView, listener);
    }

    @Override
    public final void loadInterstitial(FragmentActivity context, String adUnitId, AdCallback callback) {
        mainDelegate.loadInterstitial(context, adUnitId, callback);
    }

    @Override
    public final boolean isUrlAllowed(String url) {
        return secondaryDelegate.isUrlAllowed(url);
    }

    @Override
    public final void openUrl(Activity activity, String url) {
        thirdDelegate.openUrl(activity, url);
    }

    @Override
    public final void preloadAd(Activity activity) {
        mainDelegate.preloadAd(activity);
    }

    @Override
    public final String getAdTag() {
        return mainDelegate.getAdTag();
    }

    @Override
    public final void refreshAds() {
        thirdDelegate.refreshAds();
    }

    @Override
    public final void bindAdViews(ConstraintLayout flSplash, CustomTextView tvSplashSkip, ImageView ivSplash, SquareCardView root,
            Activity context) {
        thirdDelegate.bindAdViews(flSplash, tvSplashSkip, ivSplash, root, context);
    }

    @Override
    public final String getPlacement() {
        return mainDelegate.getPlacement();
    }

    @Override
    public final int getAdCount() {
        return secondaryDelegate.getAdCount();
    }

    @Override
    public final void initPrivacy(BaseApplication context, String cacheResult, boolean isDebug) {
        secondaryDelegate.initPrivacy(context, cacheResult, isDebug);
    }

    @Override
    public final void initialize(Context context, boolean enabled) {
        secondaryDelegate.initialize(context, enabled);
    }

    @Override
    public final void setStep(int step) {
        thirdDelegate.setStep(step);
    }

    @Override
    public final String getLabel() {
        return thirdDelegate.getLabel();
    }

    @Override
    public final void initSdk(BaseApplication baseApplication, boolean isDebug) {
        mainDelegate.initSdk(baseApplication, isDebug);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        thirdDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void initAds(BaseApplication app) {
        mainDelegate.initAds(app);
    }

    @Override
    public final void clearCache() {
        secondaryDelegate.clearCache();
    }

    @Override
    public final void loadBanner(BaseVbActivity activity, String adUnitId, String placement, Object listener) {
        mainDelegate.loadBanner(activity, adUnitId, placement, listener);
    }

    @Override
    public final View.OnClickListener openWebUrl(int bgResId, String url) {
        return thirdDelegate.openWebUrl(bgResId, url);
    }

    @Override
    public final void showLoginAds(Activity activity) {
        thirdDelegate.showLoginAds(activity);
    }

    @Override
    public final void showRewardAd(Activity context, String bannerPlacement) {
        mainDelegate.showRewardAd(context, bannerPlacement);
    }

    @Override
    public final Dialog createSourceDialog(Source source, Activity activity) {
        return thirdDelegate.createSourceDialog(source, activity);
    }

    @Override
    public final boolean showInterstitial(Context activity, String adUnitId, boolean isFree) {
        return mainDelegate.showInterstitial(activity, adUnitId, isFree);
    }

    @Override
    public final void requestPermission(Activity activity, NoOpPermissionCallback callback) {
        secondaryDelegate.requestPermission(activity, callback);
    }

    @Override
    public final void loadNativeAd(BaseVbActivity activity, ViewGroup viewGroup, String placement, NativeAdCallback nativeCallback) {
        mainDelegate.loadNativeAd(activity, viewGroup, placement, nativeCallback);
    }

    /**
     * loadNativeAd for callers that hold a Context, such as a fragment's requireContext(): the
     * context is the hosting screen.
     */
    public final void loadAd(Context context, ViewGroup viewGroup, String placement, NativeAdCallback nativeCallback) {
        // The context must be a BaseVbActivity at runtime; any other Context, such as an
        // application context, makes this cast throw ClassCastException before the delegate is
        // reached.
        loadNativeAd((BaseVbActivity) context, viewGroup, placement, nativeCallback);
    }

    @Override
    public final void hideViews(View... views) {
        secondaryDelegate.hideViews(views);
    }

    @Override
    public final String getAdTagName() {
        return mainDelegate.getAdTagName();
    }

    @Override
    public final String getAdName(Context context) {
        return mainDelegate.getAdName(context);
    }

    @Override
    public final String getSplashId() {
        return secondaryDelegate.getSplashId();
    }

    @Override
    public final void bindSettings(Activity activity, LinearLayout flVipLayout, LinearLayout flContactLayout, LinearLayout flPrivacyLayout,
            boolean isOpenResolution) {
        secondaryDelegate.bindSettings(activity, flVipLayout, flContactLayout, flPrivacyLayout, isOpenResolution);
    }

    @Override
    public final Pair<String, String> getPolicyPair(FrameLayout tvPolicy) {
        return thirdDelegate.getPolicyPair(tvPolicy);
    }

    @Override
    public final boolean isEnabled() {
        return mainDelegate.isEnabled();
    }

    @Override
    public final String getAdUnitIdMain() {
        return mainDelegate.getAdUnitIdMain();
    }

    @Override
    public final String getBannerId() {
        return mainDelegate.getBannerId();
    }

    @Override
    public final void setupTextView(CustomTextView view) {
        thirdDelegate.setupTextView(view);
    }

    @Override
    public final void setLayoutVisible(LinearLayout layout, boolean isVisible) {
        secondaryDelegate.setLayoutVisible(layout, isVisible);
    }

    @Override
    public final int getCount(boolean isAiResolution) {
        return secondaryDelegate.getCount(isAiResolution);
    }

    @Override
    public final String getRewardId() {
        return mainDelegate.getRewardId();
    }

    @Override
    public final void showInterAd(Activity context, String adUnitId, InterAdListener listener, String placement) {
        mainDelegate.showInterAd(context, adUnitId, listener, placement);
    }

    @Override
    public final String getAdPolicy() {
        return secondaryDelegate.getAdPolicy();
    }

    @Override
    public final void showRewardedAd(Activity context, String adUnitId, InterAdListener listener, String placement) {
        mainDelegate.showRewardedAd(context, adUnitId, listener, placement);
    }

    @Override
    public final void openCamera(Source type, Activity activity, Object listener) {
        thirdDelegate.openCamera(type, activity, listener);
    }

    @Override
    public final void onDestroy(Activity activity) {
        mainDelegate.onDestroy(activity);
    }

    @Override
    @Composable
    public final void policyRowButtonDialog(Controller controller, ComposeView composeView, Function0<Unit> agreeAction, Composer composer, int changed) {
        // The changed flags hold a 3-bit slot per parameter: controller at 0xe, composeView at
        // 0x70, agreeAction at 0x380 and this at 0x1c00.
        Composer composer1 = composer.startRestartGroup(1937083245);
        int dirty;
        // A zero slot means the caller did not know whether the argument changed, so the composer
        // compares it now and writes 4 (changed) or 2 (same) into that slot; an unchanged
        // composeView adds 16.
        if ((changed & 0xe) == 0) {
            dirty = (composer1.changed(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer1.changed(composeView) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer1.changedInstance(agreeAction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer1.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" value in all four slots, so the body is skipped
        // only when no argument changed and the composer allows skipping.
        if ((dirty & 0x16db) == 1170 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937083245, dirty, -1,
                        "com.gardebex.ad_common.CommonAdUmManager.policyRowButtonDialog (CommonAdUmManager.kt:-1)");
            }
            // Passes on the dirty bits of the first three arguments together with ComposeView's
            // stability bits; the slot for this is dropped because the delegate's call has no such
            // parameter.
            int childChanged = dirty & 0xe | ComposeView.$stable << 3 | dirty & 0x70 | dirty & 0x380;
            secondaryDelegate.policyRowButtonDialog(controller, composeView, agreeAction, composer1, childChanged);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the body can invalidate the group;
        // otherwise the scope gets a lambda that reruns this call.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final class _policyRowButtonDialog$1 extends Lambda implements Function2 {
                public _policyRowButtonDialog$1() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets the force bit before updateChangedFlags adapts the flags,
                    // so the rerun repeats the call with the arguments captured here.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeView view = composeView;
                    CommonAdUmManager.this.policyRowButtonDialog(controller, view, agreeAction, composer2, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new _policyRowButtonDialog$1());
        }
    }

    @Override
    public final String getAdSource() {
        return mainDelegate.getAdSource();
    }

    @Override
    public final String getUserId() {
        return secondaryDelegate.getUserId();
    }

    @Override
    public final void setupLayout(LinearLayout flAdLayout, Function0<Unit> listener) {
        secondaryDelegate.setupLayout(flAdLayout, listener);
    }

    @Override
    public final void onPause(Activity context) {
        mainDelegate.onPause(context);
    }

    @Override
    public final void onResume(Activity activity) {
        mainDelegate.onResume(activity);
    }

    @Override
    public final void onStart(Activity activity) {
        secondaryDelegate.onStart(activity);
    }

    @Override
    public final boolean isReady() {
        return secondaryDelegate.isReady();
    }

    @Override
    public final boolean showDialog(Activity activity, View.OnClickListener onClickListener, boolean isHide) {
        return secondaryDelegate.showDialog(activity, onClickListener, isHide);
    }

    @Override
    public final void showTiktok(FragmentActivity activity, String tiktok) {
        secondaryDelegate.showTiktok(activity, tiktok);
    }

    @Override
    @Composable
    public final void AiWatermark(Composer composer, int changed) {
        Composer composer1 = composer.startRestartGroup(393852589);
        // With slot 0 unknown the composer compares this; masking with 0xb keeps the force bit and
        // the "same" bit, so the body is skipped only when this is unchanged, no recomposition is
        // forced and skipping is allowed.
        if ((((changed & 0xe) == 0 ? (composer1.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(393852589, changed, -1,
                        "com.gardebex.ad_common.CommonAdUmManager.AiWatermark (CommonAdUmManager.kt:-1)");
            }
            // The delegate gets change flags 0, so it compares its own inputs itself.
            secondaryDelegate.AiWatermark(composer1, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in policyRowButtonDialog, a non-null scope is told to rerun AiWatermark with the
        // force bit set.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final class _AiWatermark$1 extends Lambda implements Function2 {
                public _AiWatermark$1() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommonAdUmManager.this.AiWatermark(composer2, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new _AiWatermark$1());
        }
    }

    @Override
    public final Pair<Integer, Integer> getSize() {
        return secondaryDelegate.getSize();
    }

    @Override
    public final void initPurchase(BaseApplication baseApplication, boolean isDebug, String productId, String subProductId) {
        secondaryDelegate.initPurchase(baseApplication, isDebug, productId, subProductId);
    }

    @Override
    public final String getPath(String dir) {
        return secondaryDelegate.getPath(dir);
    }

    @Override
    public final void handlePurchase(PurchaseInfo purchase) {
        secondaryDelegate.handlePurchase(purchase);
    }

    @Override
    public final String getVersionName() {
        return thirdDelegate.getVersionName();
    }

    @Override
    public final boolean isLoaded() {
        return secondaryDelegate.isLoaded();
    }

    @Override
    public final void bindLoginLayout(Activity activity, FrameLayout navSettingContent, FrameLayout adLayout, Object listener) {
        thirdDelegate.bindLoginLayout(activity, navSettingContent, adLayout, listener);
    }

    @Override
    public final int getStatus() {
        return secondaryDelegate.getStatus();
    }

    /**
     * Case-sensitive prefix test: "ad_cn" and "ad_cn_hua_wei" both count as CN, "AD_CN" or "cn_ad"
     * do not.
     */
    public final boolean isCnRegion() {
        return StringsKt.startsWith(extraModule.getChannel(), "ad_cn", false);
    }

    @Override
    public final void showViews(View... views) {
        secondaryDelegate.showViews(views);
    }

    /**
     * The exact negation of isCnRegion, so for one channel the two never agree.
     */
    public final boolean isNotCnRegion() {
        return !StringsKt.startsWith(extraModule.getChannel(), "ad_cn", false);
    }

    @Override
    public final void showToast(String msg) {
        thirdDelegate.showToast(msg);
    }

    @Override
    public final Object uploadFile(File file, UploadFileType fileType, String locationCode, String suffix, Continuation<? super String> continuation) {
        return secondaryDelegate.uploadFile(file, fileType, locationCode, suffix, continuation);
    }

    @Override
    public final void bindAdLayout(View splashLayout, CustomTextView tvSkip, ImageView ivSplash, ConstraintLayout rootLayout,
            FragmentActivity activity) {
        thirdDelegate.bindAdLayout(splashLayout, tvSkip, ivSplash, rootLayout, activity);
    }

    @Override
    public final boolean isRewardReady() {
        return secondaryDelegate.isRewardReady();
    }

    @Override
    public final void onResumeActivity(Activity activity) {
        secondaryDelegate.onResumeActivity(activity);
    }

    @Override
    public final void showSplash(Activity activity) {
        secondaryDelegate.showSplash(activity);
    }

    /**
     * The consent state of the ads SDK (UMP). The splash waits for consent unless it is settled.
     */
    public final AdsModule adsModule = new AdsModule();

    /**
     * The CN module needs no ads consent, so the splash starts at once.
     */
    public final boolean isCnModule() {
        // Only the channel decides; consent state is not consulted.
        return isCnRegion();
    }

    /**
     * Whether ads may be requested (consent obtained or not required).
     */
    public final boolean canLoadData() {
        // Reads the stored UMP consent state of the application without starting a consent
        // request.
        return UserMessagingPlatform.getConsentInformation(BaseApplication.getInstance()).canRequestAds();
    }

    /**
     * Called by the splash before its data load: starts the ad SDK with its ad units (a new user's
     * until the policy is accepted), which the load's preloadAds then configures, and the ads it may show.
     */
    public final void preInit(Activity activity) {
        // The isDebug argument is the "first_open_app" preference, defaulting to true, so on a
        // fresh install initSdk gets true until something stores false; initSdk is called before
        // preloadAd so the preload runs on a started SDK.
        mainDelegate.initSdk(BaseApplication.getInstance(), PreferenceHelpersKt.getBoolean(activity, "first_open_app", true));
        mainDelegate.preloadAd(activity);
    }

    @Override
    public final String getSplashAnimation() {
        return secondaryDelegate.getSplashAnimation();
    }

    @Override
    public final boolean isPremium() {
        return secondaryDelegate.isPremium();
    }

    public final void navigateToMain(Activity activity) {
        secondaryDelegate.navigateToMain(activity);
    }

    /**
     * Loads an interstitial for the activity unless one is loaded already.
     */
    public final void loadAdIfNotLoaded(Activity activity) {
        // No check of its own; whether an already loaded ad is kept is up to mainDelegate's
        // preloadAd.
        mainDelegate.preloadAd(activity);
    }

    public final void loadRewardAd(FragmentActivity activity, String adUnitId, AdCallback callback) {
        // The rewarded load goes through loadInterstitial; the unit id alone picks the ad, and the
        // callback is passed straight through.
        mainDelegate.loadInterstitial(activity, adUnitId, callback);
    }

    /**
     * The ad unit shown when the app comes back to the front; null when there is none.
     */
    public final String getBackIntoFontAdId() {
        // The same unit as the main interstitial, so the back-to-front ad and the interstitial
        // share one unit.
        return mainDelegate.getAdUnitIdMain();
    }

    public final boolean needShowBackIntoFontAd() {
        // Only the service switch counts; premium users are not excluded here, unlike isAdEnabled.
        return mainDelegate.isEnabled();
    }

    public final void loadBackIntoFontAd(Activity activity) {
        mainDelegate.preloadAd(activity);
    }

    public final void showBackIntoFontAd(Activity activity, String adUnitId, InterAdListener listener, String placement) {
        mainDelegate.showInterAd(activity, adUnitId, listener, placement);
    }

    /************************************* Region ***************************************/

    public final String getChannel() {
        return extraModule.getChannel();
    }

    /**
     * Aliases of isCnRegion kept for different callers; all return the same value.
     */
    public final boolean isAdCn() {
        return isCnRegion();
    }

    public final boolean isChinaChannel() {
        return isCnRegion();
    }

    public final boolean isCnVersion() {
        return isCnRegion();
    }

    /**
     * Aliases of isNotCnRegion; all return the same value.
     */
    public final boolean isModuleOverSea() {
        return isNotCnRegion();
    }

    public final boolean isOverseas() {
        return isNotCnRegion();
    }

    public final boolean isGoogleChannel() {
        return isNotCnRegion();
    }

    /**
     * The Huawei store build of the CN module.
     */
    public final boolean isHuaWeiModule() {
        // Exact, case-sensitive match of the whole channel; since "ad_cn_hua_wei" starts with
        // "ad_cn", isCnRegion is true whenever this is.
        return "ad_cn_hua_wei".equals(extraModule.getChannel());
    }

    /**
     * Russian-speaking users get the Russian links and titles.
     */
    public final boolean isRuRegion() {
        // Reads the default locale on every call, so a locale change takes effect at the next
        // call; any country with language "ru" counts.
        return "ru".equals(Locale.getDefault().getLanguage());
    }

    public final boolean isRussianRegion() {
        return isRuRegion();
    }

    /**
     * Features of the overseas module (community, rank, promotions, store, AI); the CN module has none.
     */
    public final boolean isUmEnabled() {
        // Each feature switch from here on is isNotCnRegion under another name, so all of them
        // flip together with the channel.
        return isNotCnRegion();
    }

    public final boolean isGlobalRankEnabled() {
        return isNotCnRegion();
    }

    public final boolean showExtraHeads() {
        return isNotCnRegion();
    }

    public final boolean shouldShowCommunity() {
        return isNotCnRegion();
    }

    public final boolean isLoginGuideEnabled() {
        return isNotCnRegion();
    }

    public final boolean isShareRateEnabled() {
        return isNotCnRegion();
    }

    public final boolean isPromoEnabled() {
        return isNotCnRegion();
    }

    public final boolean isStoreEntryEnabled() {
        return isNotCnRegion();
    }

    public final boolean shouldShowCoinShop() {
        return isNotCnRegion();
    }

    public final boolean isLimitBonusEnabled() {
        return isNotCnRegion();
    }

    public final boolean isMelraNixEnabled() {
        return isNotCnRegion();
    }

    public final boolean isBenefitCanvasEnabled() {
        return isNotCnRegion();
    }

    public final boolean isExtraMethodEnabled() {
        return isNotCnRegion();
    }

    public final boolean isCategoryAnalyticsEnabled() {
        return isNotCnRegion();
    }

    public final boolean isAiConfigEnabled() {
        return isNotCnRegion();
    }

    public final boolean shouldShowServerMessage() {
        return isNotCnRegion();
    }

    /**
     * The launch-count request behind the questionnaire banner is made by the overseas module only.
     */
    public final boolean shouldRequestLoginCount() {
        return isNotCnRegion();
    }

    /**
     * The Huawei store build shows no promotions, rating, AI entry or extra unlock ways.
     */
    public final boolean isPromotionDisabled() {
        // These six switches all equal isHuaWeiModule, so they are true only for the
        // "ad_cn_hua_wei" channel.
        return isHuaWeiModule();
    }

    public final boolean isMelraNixHidden() {
        return isHuaWeiModule();
    }

    public final boolean isMelraNixBlocked() {
        return isHuaWeiModule();
    }

    public final boolean isExtraMethodClosed() {
        return isHuaWeiModule();
    }

    public final boolean shouldHideRate() {
        return isHuaWeiModule();
    }

    public final boolean isRestrictedMode() {
        return isHuaWeiModule();
    }

    /**
     * The CN module sells one product only, so any purchase is the premium one.
     */
    public final boolean allProductsPremium() {
        // True for every channel starting with "ad_cn", the "ad_cn_hua_wei" one included.
        return isCnRegion();
    }

    public final boolean isDebug() {
        // Read from the installed application's flags rather than a build constant, so any build
        // marked debuggable returns true.
        return (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The API base URL setting: the manifest's api_base_url meta-data, else the local server.
     */
    public final String getBaseUrl() {
        return apiBaseUrl(BaseApplication.getInstance());
    }

    /**
     * The one reading of the API base URL setting (the manifest's api_base_url meta-data), for
     * the HTTP client, file downloads and purchase verification; the local server when unset.
     */
    public static String apiBaseUrl(Context context) {
        // A null context skips the manifest and goes straight to the fallback; a missing package,
        // missing meta-data or an absent "api_base_url" entry also fall through, while a
        // configured string is returned unchanged, with no slash added.
        if (context != null) {
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (meta != null && meta.getString("api_base_url") != null) {
                    return meta.getString("api_base_url");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // The fallback is the loopback address on port 8765.
        return "http://127.0.0.1:8765/";
    }

    public final String getApiBaseUrl() {
        return getBaseUrl();
    }

    /************************************* Premium ***************************************/

    public final boolean isVip() {
        // Premium aliases: each returns the delegate's isPremium unchanged.
        return isPremium();
    }

    public final boolean hasDirectPremium() {
        return isPremium();
    }

    public final boolean isNoAdPurchased() {
        return isPremium();
    }

    public final boolean isPurchased() {
        return isPremium();
    }

    public final boolean isSubscribed() {
        return isPremium();
    }

    /**
     * VIP users get double rewards.
     */
    public final boolean isDoubleReward() {
        return isPremium();
    }

    public final void verifyPurchase(PurchaseInfo purchase) {
        // The same call as handlePurchase; no result comes back to the caller.
        secondaryDelegate.handlePurchase(purchase);
    }

    /**
     * Shows the views for premium users' state: hidden once premium, shown otherwise.
     */
    public final void bindVipViews(View[] views) {
        bindViews(views);
    }

    public final void viewGone(View view) {
        // Only hides, never shows: a view hidden here stays hidden if premium is later lost.
        if (isPremium()) {
            secondaryDelegate.hideViews(view);
        }
    }

    public final void bindBuyButtons(View buyVip, View buyNotVip) {
        // Exactly one of the two buttons is visible; GONE rather than INVISIBLE also frees its
        // space.
        buyVip.setVisibility(isPremium() ? View.VISIBLE : View.GONE);
        buyNotVip.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
    }

    public final void setupPremiumEntry(View entry) {
        entry.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
    }

    public final void addSettingItems(Activity activity, LinearLayout aboutContainer, LinearLayout generalContainer, boolean loggedIn) {
        // generalContainer fills both the contact and the privacy slot of bindSettings, and
        // loggedIn goes in as the isOpenResolution argument.
        secondaryDelegate.bindSettings(activity, aboutContainer, generalContainer, generalContainer, loggedIn);
    }

    /**
     * Opens the ads consent (UMP) privacy options.
     */
    public final void showPrivacySettings(Activity activity) {
        // The empty callback drops any error the form reports.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> { });
    }

    public final void openLegalPage(Context context, boolean terms) {
        // A non-Activity context does nothing; terms is not read, so both kinds of legal page open
        // the URL from getAdPolicy.
        if (context instanceof Activity) {
            thirdDelegate.openUrl((Activity) context, secondaryDelegate.getAdPolicy());
        }
    }

    public final void updateUserType(int type) {
        // The user type is passed on as the step number.
        thirdDelegate.setStep(type);
    }

    public final void logEvent(String eventId) {
        Analytics.sendEvent(eventId);
    }

    /************************************* Ads ***************************************/

    /**
     * Ads are shown when the flavour's ad service is on and the user is not premium.
     */
    public final boolean isAdEnabled() {
        // Both conditions on every call: service on and premium gives false, service off and not
        // premium also gives false.
        return mainDelegate.isEnabled() && !isPremium();
    }

    /**
     * Aliases of isAdEnabled; all return the same value.
     */
    public final boolean isMainAdEnabled() {
        return isAdEnabled();
    }

    public final boolean isNativeAdEnabled() {
        return isAdEnabled();
    }

    public final boolean isNativeEnabled() {
        return isAdEnabled();
    }

    public final boolean isInnerAdEnabled() {
        return isAdEnabled();
    }

    public final boolean isRewardEnabled() {
        return isAdEnabled();
    }

    public final boolean canShowAd() {
        return isAdEnabled();
    }

    public final boolean canShowNativeAd() {
        return isAdEnabled();
    }

    public final boolean canShowRewardAd() {
        return isAdEnabled();
    }

    public final boolean isAdShowable() {
        return isAdEnabled();
    }

    public final boolean canShowFirstOpenAd() {
        return isAdEnabled();
    }

    /**
     * Off when the ad service is off or the user is premium.
     */
    @Override
    public final boolean isAdDisabled() {
        // Calls the delegate's isAdDisabled, which by the interface default is !isEnabled, so this
        // stays the negation of isAdEnabled unless a delegate overrides isAdDisabled.
        return mainDelegate.isAdDisabled() || isPremium();
    }

    public final boolean isNativeAdDisabled() {
        // Only the service switch counts: a premium user still gets false here.
        return !mainDelegate.isEnabled();
    }

    public final boolean isNativeAdLimited() {
        return isPremium();
    }

    public final boolean isRewardAdDisabled() {
        return !mainDelegate.isEnabled();
    }

    /**
     * Analytics of ad events are sent only once consent allows it.
     */
    public final boolean isUmReportEnabled() {
        return canLoadData();
    }

    public final boolean isMainAdAvailable() {
        return mainDelegate.getAdUnitIdMain() != null;
    }

    public final boolean isAdmobFill() {
        return isLoaded();
    }

    public final boolean isAdShowing() {
        return secondaryDelegate.isReady();
    }

    public final String getSplashPlacement(Activity activity) {
        // The activity is not read; the splash id comes from secondaryDelegate.
        return secondaryDelegate.getSplashId();
    }

    public final String getPlacement(Activity activity) {
        return getSplashPlacement(activity);
    }

    public final boolean isAdReady(Activity activity, String placement, boolean isSplash) {
        // placement, isSplash and activity do not change the answer: it is the ad gate plus the
        // delegate's isLoaded.
        return isAdEnabled() && secondaryDelegate.isLoaded();
    }

    /**
     * Shows the splash ad if one is loaded; false when there is none to show.
     */
    public final boolean showSplashAd(Activity activity, String placement, boolean isSplash) {
        // true reports that showSplash was called after the gate passed, not that an ad actually
        // appeared.
        if (!isAdReady(activity, placement, isSplash)) {
            return false;
        }
        secondaryDelegate.showSplash(activity);
        return true;
    }

    public final void preloadAds(BaseApplication app) {
        mainDelegate.initAds(app);
    }

    public final void initAd(Context context, int logoRes, Object callback) {
        // logoRes is not passed on; only the context and callback reach showAppOpenAd.
        secondaryDelegate.showAppOpenAd(context, callback);
    }

    /**
     * The height a banner takes below a dialog: 50 dp while ads are shown.
     */
    public final int getReservedHeight() {
        // Converts 50 dp to pixels with rounding: at density 2.75, 50 × 2.75 + 0.5 = 138.0 gives
        // 138 px; at density 1.5, 75.5 gives 75. Zero when ads are off or the user is premium.
        return isAdEnabled() ? (int) (50 * BaseApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f) : 0;
    }

    public final void bindAdText(TextView adText) {
        adText.setVisibility(isAdEnabled() ? View.VISIBLE : View.GONE);
    }

    public final void registerAdLayout(View adLayout) {
        // Only hides; this method never makes an ad layout visible.
        if (!isAdEnabled()) {
            secondaryDelegate.hideViews(adLayout);
        }
    }

    public final void showBanner() {
        thirdDelegate.refreshAds();
    }

    /**
     * Shows an interstitial; without ads the callback completes at once.
     */
    public final void showInterstitial(Activity activity, String adUnitId, AdCompletionCallback callback, String placement) {
        // With ads off the callback runs synchronously before this returns, and null is allowed;
        // with ads on the same object goes to showInterAd as its InterAdListener, so
        // AdCompletionCallback must be one.
        if (!isAdEnabled()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        mainDelegate.showInterAd(activity, adUnitId, callback, placement);
    }

    /**
     * Shows a rewarded ad whose reward runs onReward; false when none can be shown, so the caller
     * offers its other way.
     */
    public final boolean showRewardAd(Activity activity, View.OnClickListener onReward, boolean report) {
        // Both the ad gate and the delegate's isRewardReady must hold; report is not read.
        if (!isAdEnabled() || !isRewardReady()) {
            return false;
        }
        // The lock manager's rewarded ad, played without its dialog; the reward runs once the ad is watched to the end.
        LockDialogKt.showNoWatchLock(PremiumUtils.adManager.lockFunctionProvider.get(), new RewardAction(onReward));
        // true means the ad was started; onReward runs later, and only from
        // RewardAction.onAdFinishWatched.
        return true;
    }

    public final boolean tryShowRewardAd(FragmentActivity activity, View.OnClickListener onReward, boolean report) {
        return showRewardAd(activity, onReward, report);
    }

    public final boolean tryShowAd(FragmentActivity activity, Function0<Unit> onReward, boolean report) {
        // Adapts a Kotlin function to a click listener; the View argument is dropped.
        return showRewardAd(activity, v -> onReward.invoke(), report);
    }

    public final boolean showAdDialog(Activity activity, View.OnClickListener onClickListener, boolean isHide) {
        return secondaryDelegate.showDialog(activity, onClickListener, isHide);
    }

    public final boolean interceptStore(FragmentActivity activity, View.OnClickListener onClickListener, boolean isHide) {
        // The same dialog call as showAdDialog under another name.
        return secondaryDelegate.showDialog(activity, onClickListener, isHide);
    }

    public final void showRewardedAd(Source source, Activity activity, Object callback) {
        // Forwards to openCamera with the same source, activity and callback.
        thirdDelegate.openCamera(source, activity, callback);
    }

    public final Dialog showPermissionPrompt(com.gardebex.ad_common.Source source, Activity activity) {
        // Converts between the two Source enums by constant name; a name missing from this
        // package's Source makes valueOf throw IllegalArgumentException.
        return thirdDelegate.createSourceDialog(Source.valueOf(source.name()), activity);
    }

    /**
     * A rewarded ad was watched and its reward paid. The lock manager that played it has already loaded the
     * next one and counted the watch (LockFunctionManager.onAdClosed); nothing is left to do here.
     */
    public final void onRewardGranted() {
    }

    /**
     * Each of these names ends in onRewardGranted, which does nothing.
     */
    public final void onRewardDone() {
        onRewardGranted();
    }

    public final void onRewardAdDone() {
        onRewardGranted();
    }

    public final void onRewardFinished() {
        onRewardGranted();
    }

    public final void onFreeCoinRewarded() {
        onRewardGranted();
    }

    public final void refreshAfterReward() {
        onRewardGranted();
    }

    public final void recordAdWatched() {
        onRewardGranted();
    }

    /************************************* Share art ***************************************/

    public final Pair<Integer, Integer> getWatermarkSize() {
        return getSize();
    }

    public final int getWatermarkImage() {
        return R.drawable.share_watermarker;
    }

    public final int getWatermarkRes() {
        return R.drawable.share_watermarker;
    }

    public final int getWatermarkResId() {
        return R.drawable.share_watermarker;
    }

    public final int getLogoRes() {
        return R.drawable.town_logo;
    }

    public final int getLogoRes(boolean useShareLogo) {
        // true selects sign_logo, false selects logo.
        return useShareLogo ? R.drawable.sign_logo : R.drawable.logo;
    }

    public final int getShareLogoRes() {
        return R.drawable.achieve_dadge_share_logo;
    }

    public final int getTownBgRes() {
        return R.drawable.town_share_logo;
    }

    /************************************* Storage ***************************************/

    public final boolean matchesRemoteUrl(String url) {
        return secondaryDelegate.isUrlAllowed(url);
    }

    /**
     * The storage bucket config from the server sets up the upload clients.
     */
    public final void applyBucketConfig(BaseApplication app, String bucketConfig, boolean saveLocally) {
        // The bucket config string goes in as initPrivacy's cacheResult, and saveLocally as its
        // isDebug argument.
        secondaryDelegate.initPrivacy(app, bucketConfig, saveLocally);
    }

    public final void onBucketConfigFailed(BaseApplication app, String bucketId, boolean needReport) {
        // Only reports the failure; nothing is retried here.
        if (needReport) {
            Analytics.sendEvent(app, "obtain_bucket_error", bucketId);
        }
    }

    /**
     * Opens the daily bonus page.
     */
    public final void openBonusPage() {
        BaseApplication app = BaseApplication.getInstance();
        // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; the class
        // is named by a string, so a missing activity surfaces only at runtime as
        // ActivityNotFoundException.
        app.startActivity(new Intent().setClassName(app, "com.melritor.ui.activity.DailyBonusActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /************************************* More callers' names ***************************************/

    public final boolean isBannerPromotionEnabled() {
        return isNotCnRegion();
    }

    public final boolean isVipUnlockEnabled() {
        return isPremium();
    }

    public final View.OnClickListener getStoreClickListener(int isStore, String url) {
        return thirdDelegate.openWebUrl(isStore, url);
    }

    /**
     * The phone-state permission (to pause music during calls) is asked until the user refuses it.
     */
    public final boolean isNeedVerifyPermission() {
        // The default false means "ask": true until setPermissionRefuse stores the flag, which
        // nothing in this class clears.
        return !prefs().getBoolean("phone_permission_refused", false);
    }

    public final void setPermissionRefuse(Activity activity) {
        // The activity is not used; apply writes to disk asynchronously.
        prefs().edit().putBoolean("phone_permission_refused", true).apply();
    }

    private static SharedPreferences prefs() {
        // The private preference file "common_ad_um" of the application.
        return BaseApplication.getInstance().getSharedPreferences("common_ad_um", Context.MODE_PRIVATE);
    }

    public final String getBannerUnitId() {
        return mainDelegate.getBannerId();
    }

    public final void loadBanner(Activity activity, String adUnitId, Object listener) {
        // A no-op when the ad gate fails or the activity is not a BaseVbActivity; the placement is
        // always mainDelegate's getPlacement.
        if (isAdEnabled() && activity instanceof BaseVbActivity) {
            mainDelegate.loadBanner((BaseVbActivity) activity, adUnitId, getPlacement(), listener);
        }
    }

    public final String getRewardedUnitId() {
        return getRewardId();
    }

    public final String getInterstitialKey() {
        return mainDelegate.getAdUnitIdMain();
    }

    public final boolean isInterAdLoaded(Context context, String adUnitId, boolean isSplash) {
        // context and isSplash are not read; any non-null unit id passes the id check.
        return isAdEnabled() && adUnitId != null && secondaryDelegate.isLoaded();
    }

    /**
     * Shows the interstitial of the unit; true when it was shown.
     */
    public final boolean show(Activity activity, String adUnitId) {
        // Short-circuits: with ads off the delegate is not called and false returns.
        return isAdEnabled() && mainDelegate.showInterstitial(activity, adUnitId, false);
    }

    public final void load(Activity activity, String adUnitId, AdCallback callback) {
        // A no-op when the ad gate fails or the activity is not a FragmentActivity.
        if (isAdEnabled() && activity instanceof FragmentActivity) {
            mainDelegate.loadInterstitial((FragmentActivity) activity, adUnitId, callback);
        }
    }

    public final void showDelayedAd(Activity activity) {
        if (needShowBackIntoFontAd()) {
            // Uses placement "Inter_Back" and a null listener; the gate is needShowBackIntoFontAd,
            // which does not check premium.
            showBackIntoFontAd(activity, getBackIntoFontAdId(), null, "Inter_Back");
        }
    }

    public final void showAdForPosition(Activity activity, String positionKey) {
        if (isAdEnabled()) {
            // Always the main interstitial unit; positionKey only goes in as the placement.
            mainDelegate.showInterAd(activity, mainDelegate.getAdUnitIdMain(), null, positionKey);
        }
    }

    public final void registerViews(View[] views) {
        bindViews(views);
    }

    public final void setupViews(View[] views) {
        bindViews(views);
    }

    /**
     * Runs the caller's reward action when the rewarded ad completes.
     */
    static final class RewardAction extends NoOpAdListener {
        final View.OnClickListener onReward;

        RewardAction(View.OnClickListener onReward) {
            this.onReward = onReward;
        }

        @Override
        public void onAdFinishWatched() {
            // null is passed as the View, so onReward must not rely on its argument.
            onReward.onClick(null);
        }
    }

    /**
     * Consent answers of the UMP SDK.
     */
    public static final class AdsModule {
        public final boolean isConsentCompleted() {
            // Reads the stored status on each call; any status but OBTAINED, such as REQUIRED or
            // UNKNOWN, gives false.
            return consent().getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
        }

        public final boolean isConsentNotRequired() {
            return consent().getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED;
        }

        private static ConsentInformation consent() {
            return UserMessagingPlatform.getConsentInformation(BaseApplication.getInstance());
        }
    }

    /**
     * Called once by the Application at start with the flavour's services; every later
     * getInstance() returns this manager.
     */
    public static synchronized CommonAdUmManager init(AdsActions ads, DataCopier umAndUi, AdSettings homeBannerUi, BaseExtraModule extraModule) {
        // Each call replaces the previous instance, and callers holding the old one keep it; the
        // static getInstance shares this class lock.
        instance = new CommonAdUmManager(ads, umAndUi, homeBannerUi, extraModule);
        return instance;
    }

    /**
     * The same as Companion.getInstance(), for callers that call it on the class.
     */
    public static synchronized CommonAdUmManager getInstance() {
        // null until init has run.
        return instance;
    }

    public static final class Companion {
        public final synchronized CommonAdUmManager getInstance() {
            // Returns null until init has run; it locks the Companion object, not the class.
            return CommonAdUmManager.instance;
        }
    }
}
