package app.adsmanager;

import android.content.Intent;
import android.net.Uri;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.telbelix.vick.base.BaseApplication;

import app.listeners2.NoOpPermissionCallback;

import billing.PurchaseInfo;

/**
 * The UM and UI service (privacy, purchase, storage, splash and settings views) that
 * CommonAdUmManager routes to secondaryDelegate.
 */
public interface DataCopier extends OverSeaService {
    /**
     * The Lottie asset the splash plays.
     */
    String getSplashAnimation();

    /**
     * Opens the main screen and closes the splash.
     */
    void navigateToMain(Activity activity);

    /**
     * Whether the user has the premium (ad-free) state.
     */
    boolean isPremium();

    /**
     * Ad-free means premium: no ads are shown to a premium user.
     */
    default boolean isAdFree() {
        return isPremium();
    }

    void showAppOpenAd(Context activityView, Object listener);

    boolean isUrlAllowed(String url);

    int getAdCount();

    void initPrivacy(BaseApplication context, String cacheResult, boolean isDebug);

    void initialize(Context context, boolean enabled);

    void clearCache();

    void requestPermission(Activity activity, NoOpPermissionCallback callback);

    void hideViews(View... views);

    String getSplashId();

    void bindSettings(Activity activity, LinearLayout flVipLayout, LinearLayout flContactLayout, LinearLayout flPrivacyLayout, boolean isOpenResolution);

    void setLayoutVisible(LinearLayout layout, boolean isVisible);

    int getCount(boolean isAiResolution);

    String getAdPolicy();

    String getUserId();

    void setupLayout(LinearLayout flAdLayout, Function0<Unit> listener);

    void onStart(Activity activity);

    boolean isReady();

    boolean showDialog(Activity activity, View.OnClickListener onClickListener, boolean isHide);

    void showTiktok(FragmentActivity activity, String tiktok);

    Pair<Integer, Integer> getSize();

    void initPurchase(BaseApplication baseApplication, boolean isDebug, String productId, String subProductId);

    String getPath(String dir);

    void handlePurchase(PurchaseInfo purchase);

    boolean isLoaded();

    int getStatus();

    void showViews(View... views);

    boolean isRewardReady();

    void onResumeActivity(Activity activity);

    void showSplash(Activity activity);

    /**
     * Premium users see no ads: every ad switch below is off for them.
     */
    default boolean isAdDisabled() {
        return isPremium();
    }

    default boolean isAdBlocked() {
        return isPremium();
    }

    default boolean isAdClosed() {
        return isPremium();
    }

    default boolean isAdLimited() {
        return isPremium();
    }

    default boolean isNativeClosed() {
        return isPremium();
    }

    default boolean isDailyNativeClosed() {
        return isPremium();
    }

    default boolean isRemoteDisabled() {
        return isPremium();
    }

    default boolean isPaused() {
        return isPremium();
    }

    default boolean isInnerAdHidden() {
        return isPremium();
    }

    default boolean isRewardAdOff() {
        return isPremium();
    }

    default boolean isAdRemoved() {
        return isPremium();
    }

    default boolean isActive() {
        return isPremium();
    }

    default boolean isVip() {
        return isPremium();
    }

    default boolean shouldHidePurchase() {
        return isPremium();
    }

    /**
     * A rewarded ad can be watched now.
     */
    default boolean isAvailable() {
        return isRewardReady();
    }

    /**
     * With no rewarded ad ready, unlocks go through the lock dialog.
     */
    default boolean isLockMode() {
        return !isRewardReady();
    }

    /**
     * The ad entry views: hidden for premium users, shown otherwise.
     */
    default void bindViews(View[] views) {
        if (isPremium()) {
            hideViews(views);
        } else {
            showViews(views);
        }
    }

    default void setAccountEntryVisible(View entry, boolean visible) {
        if (visible) {
            showViews(entry);
        } else {
            hideViews(entry);
        }
    }

    default void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAdPolicy())));
    }

    default void openAgreementPage(Activity activity) {
        openPrivacyPolicy(activity);
    }
}
