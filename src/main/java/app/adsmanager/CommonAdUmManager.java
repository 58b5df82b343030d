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

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.BaseExtraModule;
import com.gardebex.ad_common.view.CustomTextView;

import nativead.NativeAdCallback;

import java.io.File;

import ads2.AdCallback;
import callbacks2.Controller;
import app.listeners2.NoOpPermissionCallback;

import billing.PurchaseInfo;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.text.StringsKt;

/**
 * Facade with no state of its own: every interface method goes to one fixed delegate, so behaviour
 * depends on which delegate a method routes to.
 */
@StabilityInferred(parameters = 0)
public final class CommonAdUmManager implements DataCopier, AdSettings, AdsActions {
    /**
     * This class never assigns instance, so getInstance returns null until it has been set.
     */
    public static CommonAdUmManager instance;
    public static final CommonAdUmManager.Companion Companion = new CommonAdUmManager.Companion();
    public final AdsActions mainDelegate;
    public final DataCopier secondaryDelegate;
    public final AdSettings thirdDelegate;
    public final BaseExtraModule extraModule;

    /**
     * A method can only be moved to another delegate if that delegate's interface declares it.
     * Each field is typed by exactly one of the three interfaces.
     */
    public CommonAdUmManager(AdsActions ads, DataCopier secondary, AdSettings third, BaseExtraModule extraModule) {
        this.mainDelegate = ads;
        this.secondaryDelegate = secondary;
        this.thirdDelegate = third;
        this.extraModule = extraModule;
        this.adConfig = secondary;
    }

    @Override
    public final void showAppOpenAd(Context activityView, Object listener) {
        // App-open ads go to secondaryDelegate, unlike the other ad calls, which go to
        // mainDelegate.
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

    /**
     * The delegate's result is returned unchanged. openPostDetail counts a true result as one
     * shown ad.
     */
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

    /**
     * May return null. openPostDetail treats null as no ad available and navigates directly.
     */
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
        // The group key is also the trace key below; both identify this composable.
        Composer composer1 = composer.startRestartGroup(1937083245);
        int dirty;
        // Each parameter has a 3-bit slot in changed: 0xe controller, 0x70 composeView, 0x380
        // agreeAction, 0x1c00 the receiver. A zero slot carries no information, so the composer
        // decides: 4/32/256/2048 mean different, 2/16/128/1024 mean same.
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
        // 1170 is 2+16+128+1024, meaning all four slots report same. Only then, and only when
        // skipping is allowed, is the body skipped.
        if ((dirty & 0x16db) == 1170 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937083245, dirty, -1,
                        "com.gardebex.ad_common.CommonAdUmManager.policyRowButtonDialog (CommonAdUmManager.kt:-1)");
            }
            // Passes on the first three slots and ORs ComposeView.$stable into the composeView
            // slot. The receiver slot is not passed, since the delegate is a different object.
            int childChanged = dirty & 0xe | ComposeView.$stable << 3 | dirty & 0x70 | dirty & 0x380;
            secondaryDelegate.policyRowButtonDialog(controller, composeView, agreeAction, composer1, childChanged);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read no observable state, and then no restart
        // lambda is registered.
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
                    // changed | 1 sets the force bit so the restarted call recomposes with the
                    // same captured arguments.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeView view = composeView;
                    Function0<Unit> action = agreeAction;
                    CommonAdUmManager.this.policyRowButtonDialog(controller, view, action, composer2, updateChangedFlags);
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
        // Only the receiver slot exists here. A value of 2 after masking with 0xb means unchanged
        // and not forced, which allows skipping.
        if ((((changed & 0xe) == 0 ? (composer1.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(393852589, changed, -1,
                        "com.gardebex.ad_common.CommonAdUmManager.AiWatermark (CommonAdUmManager.kt:-1)");
            }
            // Passes 0 as changed, so the delegate compares its own inputs.
            secondaryDelegate.AiWatermark(composer1, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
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
     * Both region checks pass the channel and "ad_cn" to the same call, so isNotCnRegion is always
     * the negation of isCnRegion.
     */
    public final boolean isCnRegion() {
        return StringsKt.startsWith(extraModule.getChannel(), "ad_cn", false);
    }

    @Override
    public final void showViews(View... views) {
        secondaryDelegate.showViews(views);
    }

    public final boolean isNotCnRegion() {
        return !StringsKt.startsWith(extraModule.getChannel(), "ad_cn", false);
    }

    @Override
    public final void showToast(String msg) {
        thirdDelegate.showToast(msg);
    }

    /**
     * Suspend-style call: the delegate's result, a value or the coroutine suspension marker, is
     * passed through unchanged.
     */
    @Override
    public final Object uploadFile(File file, UploadFileType fileType, String locationCode, String suffix, ContinuationImpl continuation) {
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
     * The UM and UI service under the name the premium checks use.
     */
    public final DataCopier adConfig;

    /**
     * The CN module needs no ads consent, so the splash starts at once.
     */
    public final boolean isCnModule() {
        return isCnRegion();
    }

    /**
     * Whether ads may be requested (consent obtained or not required).
     */
    public final boolean canLoadData() {
        return UserMessagingPlatform.getConsentInformation(BaseApplication.getInstance()).canRequestAds();
    }

    /**
     * Called by the splash before its data load: starts loading the ads it may show.
     */
    public final void preInit(Activity activity) {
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
        mainDelegate.preloadAd(activity);
    }

    public final void loadRewardAd(FragmentActivity activity, String adUnitId, AdCallback callback) {
        mainDelegate.loadInterstitial(activity, adUnitId, callback);
    }

    /**
     * The ad unit shown when the app comes back to the front; null when there is none.
     */
    public final String getBackIntoFontAdId() {
        return mainDelegate.getAdUnitIdMain();
    }

    public final boolean needShowBackIntoFontAd() {
        return mainDelegate.isEnabled();
    }

    public final void loadBackIntoFontAd(Activity activity) {
        mainDelegate.preloadAd(activity);
    }

    public final void showBackIntoFontAd(Activity activity, String adUnitId, InterAdListener listener, String placement) {
        mainDelegate.showInterAd(activity, adUnitId, listener, placement);
    }

    /**
     * Consent answers of the UMP SDK.
     */
    public static final class AdsModule {
        public final boolean isConsentCompleted() {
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
     * The same as Companion.getInstance(), for callers that call it on the class.
     */
    public static synchronized CommonAdUmManager getInstance() {
        return instance;
    }

    public static final class Companion {
        /**
         * A synchronized read only; it never creates an instance and may return null.
         */
        public final synchronized CommonAdUmManager getInstance() {
            CommonAdUmManager current = CommonAdUmManager.instance;
            return current;
        }
    }
}
