/*
 * Hosts the multi-page share screen: a ViewPager2 of share fragments plus a Compose overlay, all
 * wired together in initData. Most user actions fan out to every fragment in the adapter's list.
 * The shared ColorShareAnimationStatus (layout status, step index, signature flags) is read by the
 * Compose overlay, the page callback and the presenter. Exit actions (home, back, change colour,
 * post) may first pass through a VIP gate, a rating dialog or an exit ad before finishing. Video
 * signals arrive through LiveData observers, and shape changes through an EventBus subscriber that
 * defers its cover refresh to onResume while the activity is paused.
 */
package com.melritor.ui.kt_activity;

import org.greenrobot.eventbus.Subscribe;

import com.melritor.ui.activity.JigsawShareActivityAutoBundle;

import com.melritor.ui.activity.BaseColorShareActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adsmanager.AdCompletionCallback;
import app.adsmanager.CommonAdUmManager;
import app.artwork.transform.BgmPlayer2;
import app.cache2.Cache2;
import callbacks2.ValueCallback2;
import app.common.ColorShareDialogUtils;
import app.ui.click.EventPoster;
import app.bus.LiveDataBus;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.EventMessage;
import app.rx2.RetrofitServiceFactory;
import app.resources.PremiumUtils;
import app.share.ShareScreenListener;
import com.obdatra.app.lib.promote.Analytics;
import app.compat2.StringConcatHelper;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.NewColorMultiShareVpAdapter;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.compoent.color_share_activity.ShareRateDialog;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.compose_activity.FilterActivityAutoBundle;
import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_view.NewColorVideoView;

import analytics.AnalyticsEvents;
import analytics.AnalyticsManager4;
import analytics.DesignEvents;
import analytics.UiEvents;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.share.BaseColorShareActivity$saveToAlbum$1;
import app.share.BaseColorShareActivity$shareToMore$1;

import java.util.ArrayList;
import java.util.Iterator;

@StabilityInferred(parameters = 0)
public final class NewColorMultiShareActivity extends BaseColorShareActivity<ShareColorPresenter, ActivityNewColorMultiShareBinding> implements BgmPlayer2.PathProvider {
    public static final int $stable = 0;
    public Cache2<String, Object> cache;
    /**
     * Store handed to ShareRateDialog.tryShow when deciding whether the rating dialog can appear.
     */
    public RetrofitServiceFactory rateStore;
    /**
     * Set once the rating dialog has actually been shown, so later home clicks go straight to the
     * exit path.
     */
    public boolean rateDialogShown;
    /**
     * Read from the "from_other_community" extra and forwarded to the presenter, share analytics
     * and the jigsaw share screen.
     */
    public boolean fromOtherCommunity;
    /**
     * Read from the "jigsaw_finished" extra; it chooses which branch the home exit path takes.
     */
    public boolean jigsawFinished;
    /** From the "share_immersion" extra: the share opens in the immersive (no animation) page. */
    public boolean shareImmersion;

    /**
     * Lazy adapter in PUBLICATION mode: concurrent first calls may each build an adapter, but only
     * the first value stored is returned afterwards. It is declared as Object, so getVpAdapter
     * casts it back to Lazy.
     */
    public final Object adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final Object invoke() {
            return new NewColorMultiShareVpAdapter(NewColorMultiShareActivity.this);
        }
    });
    /**
     * Set by shapeRefresh when a shape change arrives while the activity is paused; onResume
     * consumes it and hides the current page's cover.
     */
    public boolean pendingFragmentRefresh;
    /**
     * True between onResume and onPause; shapeRefresh checks it to decide whether to act now or
     * defer.
     */
    public boolean isResumed;
    /**
     * Built by GlobalLayoutListener from the laid-out root size and null until then;
     * ComposeContentLambda renders nothing while it is null.
     */
    public ColorShareUiStatus uiStatus;
    /**
     * LiveDataBus proxy, kept after initData has subscribed to its three LiveData streams.
     */
    public NewColorVideoView.VideoPlayListener videoPlayListener;

    public final NewColorMultiShareVpAdapter getVpAdapter() {
        return (NewColorMultiShareVpAdapter) ((Lazy) this.adapterLazy).getValue();
    }

    @Override
    public final boolean isMultiShare() {
        return true;
    }

    @Override
    public final void markScenesReady() {
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.markSceneReady();
        }
    }

    @Override
    public final void onHomeClick() {

        // Exit path shared by every branch below. When jigsawFinished is false it invalidates each
        // scene, blocks the calling thread for 100 ms and asks the presenter for an exit ad.
        // Otherwise it opens the jigsaw share screen with the large-image path and finishes.
        Function0 handleEarlyReturn = new Function0() {
            @Override
            public final Object invoke() {
                if (!jigsawFinished) {
                    for (BaseColorShareMultiFragment fragment : getVpAdapter().fragments) {
                        fragment.invalidateGlScene();
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // presenter is read from the activity field when the function runs, not
                    // captured when the function was built.
                    BaseSharePresenter presenter = NewColorMultiShareActivity.this.presenter;
                    if (presenter != null) {
                        DebugLog.logWithTag("ShareDebug", "home should show cp");
                        presenter.showExitAd(new ShareScreenListener(NewColorMultiShareActivity.this));
                    }
                    return Unit.INSTANCE;
                } else {
                    ShareColorPresenter presenter = NewColorMultiShareActivity.this.presenter;
                    if (presenter != null) {
                        String path = presenter.originalPath;
                        if (path != null) {
                            // A case-sensitive match on "_DiyJigsaw" picks which converter maps
                            // the small path to the large one.
                            boolean isJigsaw = kotlin.text.StringsKt.contains(path, "_DiyJigsaw", false);
                            if (isJigsaw) {
                                Analytics.logEvent("diy_largeCompPage");
                            }
                            path = isJigsaw ? DiyJigsawArtWork.Companion.getBigPathBySmallPath(path) : ExploreJigsawItem.convertJigsawSmallPath2BigPath(path);
                            if (isJigsaw && presenter.isCommunityWork) {
                                Analytics.logEvent("com_largeComp");
                            }
                            JigsawShareActivityAutoBundle activityAutoBundle = new JigsawShareActivityAutoBundle();
                            activityAutoBundle.path = path;
                            // Posting is offered only to a logged-in user, only for a canvas or
                            // create-saved work that the presenter allows to publish, and never
                            // for a community work.
                            activityAutoBundle.canPost = (presenter.loggedIn && (presenter.isCanvasWork || presenter.isCreateSaved) && presenter.canPublish
                                    && !presenter.isCommunityWork);
                            activityAutoBundle.fromOtherCommunity = fromOtherCommunity;
                            activityAutoBundle.isDiyJigsaw = isJigsaw;
                            activityAutoBundle.start(NewColorMultiShareActivity.this);
                            EventBusManager.Companion.getInstance().post(new EventMessage("share_home_back", null));
                            NewColorMultiShareActivity.this.finish();
                            return Unit.INSTANCE;
                        }
                    }

                    // Without a presenter or path this branch does nothing and the activity stays
                    // open.
                    return null;
                }
            }
        };

        ShareColorPresenter presenter = this.presenter;
        // The rating check applies only when the colour view helper reports finished and the ad
        // manager enables share rating; otherwise the exit path runs directly.
        if (presenter != null && presenter.colorViewHelper != null &&
                presenter.colorViewHelper.isFinished() &&
                CommonAdUmManager.Companion.getInstance().isShareRateEnabled()) {

            // 评分弹窗
            if (rateDialogShown) {
                handleEarlyReturn.invoke();
                return;
            } else {
                // If tryShow returns false, no dialog appeared and the exit proceeds. If the
                // dialog appears, the flag is set and the activity stays, so the next home click
                // exits.
                if (!ShareRateDialog.Companion.tryShow(this, rateStore)) {
                    handleEarlyReturn.invoke();
                    return;
                } else {
                    rateDialogShown = true;
                    return;
                }
            }
        }

        handleEarlyReturn.invoke();
    }

    @Override
    public final void onVideoConfigChanged(boolean flipped) {
        Object previousStatus;
        DebugLog.logWithTag("ShareDebug", "mVideoConfigChanged = " + flipped);
        ShareColorPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.reportStyleEvents(flipped);
        }

        // The current layout status chooses which flow reruns: status one reshares as video,
        // status two resaves as video, and any other status only reports the style events.
        previousStatus = this.getAnimationStatus().getLayoutStatus();
        if (Intrinsics.areEqual(previousStatus, ColorShareUiStatus.Companion.getStatusOne())) {
            // super calls run the base class's implementations, not this class's overrides, so the
            // analytics and animation reset in shareAsVideo and saveAsVideo below do not run from
            // here.
            super.shareAsVideo();
        } else if (Intrinsics.areEqual(previousStatus, ColorShareUiStatus.Companion.getStatusTwo())) {
            super.saveAsVideo();
        }
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause, so a shape change that arrives during the pause is
        // deferred.
        isResumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set after super.onResume; a deferred shape refresh is then applied once, to the current
        // page only.
        isResumed = true;
        if (pendingFragmentRefresh) {
            pendingFragmentRefresh = false;
            NewColorMultiShareVpAdapter adapter = this.getVpAdapter();
            ArrayList<BaseColorShareMultiFragment> fragments = adapter.getFragments();
            ActivityNewColorMultiShareBinding currentBinding = this.binding;
            // Falls back to page 0 when there is no binding; getOrNull yields null when the list
            // is shorter than the index.
            int currentItem = currentBinding != null ? currentBinding.viewPager.getCurrentItem() : 0;
            BaseColorShareMultiFragment fragment = (BaseColorShareMultiFragment) CollectionsKt.getOrNull(fragments, currentItem);
            if (fragment != null) {
                fragment.hideVideoCover();
            }
        }
    }

    @Override
    public final void onChangeColorClick() {
        ShareColorPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            String path = currentPresenter.originalPath;
            // VIP gate, applied only to paths containing "vip" (case-sensitive) and only for
            // non-premium users. A folder named exactly "vip" that is missing from the VIP list
            // goes through the single-item flow. Any other folder missing from the package list
            // goes through the package flow. Either flow returns at once and exits only from its
            // callback.
            if (kotlin.text.StringsKt.contains(path, "vip", false) && !PremiumUtils.isPremiumUser()) {
                String vipName = AnalyticsEvents.getParentFolderName(currentPresenter.originalPath);
                DebugLog.logWithTag("ShareDebug", "isVipTimeOut  " + vipName);
                if (!DataBaseManager.getInstance().vipJsonContain(currentPresenter.originalPath) && Intrinsics.areEqual(vipName, "vip")) {
                    String vipPath = currentPresenter.originalPath;
                    VipCategoryFragment.VipClickHelper.vipSingleClick(this, new ValueCallback2() {
                        @Override
                        public final void onResult(Object data) {
                            NewColorMultiShareActivity.this.exitAfterColorChange(currentPresenter);
                        }
                    }, vipPath);
                    return;
                }

                if (!DataBaseManager.getInstance().vipPackageJsonContain(currentPresenter.originalPath) && !Intrinsics.areEqual(vipName, "vip")) {
                    Intrinsics.checkNotNull(vipName);
                    VipCategoryFragment.VipClickHelper.vipPackageClick(this, new ValueCallback2() {
                        @Override
                        public final void onResult(Object data) {
                            NewColorMultiShareActivity.this.exitAfterColorChange(currentPresenter);
                        }
                    }, vipName);
                    return;
                }
            }

            // Reached for premium users, for paths without "vip", and for items already listed in
            // the VIP data.
            exitAfterColorChange(currentPresenter);
        }
    }

    /**
     * Logs the colour-change analytics, posts "color_change_back" on the event bus and then
     * finishes, in that order.
     */
    public final void exitAfterColorChange(ShareColorPresenter currentPresenter) {
        AnalyticsEvents.logSharePageColor();
        EventPoster.post("color_change_back", null, EventBusManager.Companion.getInstance());
        AnalyticsEvents.logCompChange(currentPresenter.originalPath);
        finish();
    }

    @Override
    public final void shareToMore() {
        ShareColorPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            String path = currentPresenter.originalPath;
            // This match ignores case: a path containing "jigsaw" in any case skips the default
            // share report.
            if (!kotlin.text.StringsKt.contains(path, "jigsaw", true)) {
                DesignEvents.reportPicShareWithDefault(4, currentPresenter.originalPath, fromOtherCommunity);
            }
        }

        AnalyticsEvents.trackShareDialogEvent("analytics_sh28");
        AnalyticsEvents.trackCompleteSaveEvent("analytics_sh44");
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$shareToMore$1(this), true);
    }

    @Override
    public final void saveToAlbum() {
        AnalyticsEvents.trackCompleteSaveEvent("analytics_sh41");
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$saveToAlbum$1(this), false);
    }

    @Override
    public final void openFilter() {
        // Each page's scene is marked ready before the filter screen opens, using the same loop as
        // markScenesReady.
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.markSceneReady();
        }

        FilterActivityAutoBundle activityAutoBundle = new FilterActivityAutoBundle();
        activityAutoBundle.setPath(this.getPath());
        activityAutoBundle.setEditMode(false);
        activityAutoBundle.start(this);
        AnalyticsEvents.logFilterClick();
    }

    @Override
    public final void onBackClick() {
        ShareColorPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            String path = currentPresenter.originalPath;
            // Same VIP gate as onChangeColorClick, but each outcome ends in back(null) instead of
            // exitAfterColorChange.
            if (kotlin.text.StringsKt.contains(path, "vip", false) && !PremiumUtils.isPremiumUser()) {
                String vipName = AnalyticsEvents.getParentFolderName(currentPresenter.originalPath);
                DebugLog.logWithTag("ShareDebug", "isVipTimeOut  " + vipName);
                if (!DataBaseManager.getInstance().vipJsonContain(currentPresenter.originalPath) && Intrinsics.areEqual(vipName, "vip")) {
                    String vipPath = currentPresenter.originalPath;
                    VipCategoryFragment.VipClickHelper.vipSingleClick(this, new ValueCallback2() {
                        @Override
                        public final void onResult(Object data) {
                            NewColorMultiShareActivity.this.back(null);
                        }
                    }, vipPath);
                    return;
                }

                if (!DataBaseManager.getInstance().vipPackageJsonContain(currentPresenter.originalPath) && !Intrinsics.areEqual(vipName, "vip")) {
                    Intrinsics.checkNotNull(vipName);
                    VipCategoryFragment.VipClickHelper.vipPackageClick(this, new ValueCallback2() {
                        @Override
                        public final void onResult(Object data) {
                            NewColorMultiShareActivity.this.back(null);
                        }
                    }, vipName);
                    return;
                }
            }

            // Once past the gate, back(null) runs only from the exit ad's completion callback;
            // without a presenter nothing happens.
            ShareColorPresenter adPresenter = this.presenter;
            if (adPresenter != null) {
                adPresenter.showExitAd(new AdCompletionCallback() {
                    @Override
                    public final void onComplete() {
                        DebugLog.logWithTag("ShareDebug", "back should show cp");
                        NewColorMultiShareActivity.this.back(null);
                    }

                    @Override
                    public final void onAdShow() {
                        // Records when an ad was shown, in epoch milliseconds.
                        PremiumUtils.lastAdShowTime = System.currentTimeMillis();
                    }
                });
            }
        }
    }

    @Override
    public final int getPageCount() {
        return getVpAdapter().getItemCount();
    }

    @Override
    public final void showNextPage() {
        ActivityNewColorMultiShareBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ViewPager2 viewPager = currentBinding.viewPager;
            // Wraps forward: with 3 pages, from page 2 the target is (2+1)%3 = 0. This needs an
            // attached adapter, which checkNotNull enforces, with at least one page, since the
            // count is the divisor.
            int nextItem = viewPager.getCurrentItem() + 1;
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            Integer count = adapter != null ? adapter.getItemCount() : null;
            Intrinsics.checkNotNull(count);
            int mod = nextItem % count.intValue();
            AnalyticsManager4.logShareClickFrame();
            viewPager.setCurrentItem(mod, true);
        }
    }

    @Override
    public final void showPreviousPage() {
        ActivityNewColorMultiShareBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ViewPager2 viewPager = currentBinding.viewPager;
            int prevItem = viewPager.getCurrentItem() - 1;
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            Integer count = adapter != null ? adapter.getItemCount() : null;
            Intrinsics.checkNotNull(count);
            // Adding the count keeps the value non-negative before %, because Java's remainder of
            // a negative number is negative. With 3 pages, from page 0 the target is (3-1)%3 = 2.
            int totalPlusPrev = count.intValue() + prevItem;
            RecyclerView.Adapter adapter2 = viewPager.getAdapter();
            Integer count2 = adapter2 != null ? adapter2.getItemCount() : null;
            Intrinsics.checkNotNull(count2);
            int mod = totalPlusPrev % count2.intValue();
            AnalyticsManager4.logShareClickFrame();
            viewPager.setCurrentItem(mod, true);
        }
    }

    @Override
    public final void backToDefaultStatus() {
        // The layout status returns to default first. The signature flag is then recomputed as
        // logged in and sign-share, matching initData.
        getAnimationStatus().setLayoutStatus(ColorShareUiStatus.Companion.getStatusDefault());
        ColorShareAnimationStatus status = getAnimationStatus();
        ShareColorPresenter currentPresenter = this.presenter;
        boolean signShare = false;
        if (currentPresenter != null && currentPresenter.isLoggedIn()) {
            ShareColorPresenter signPresenter = this.presenter;
            signShare = signPresenter != null && signPresenter.isSignShare();
        }

        status.setVideoShareSignature(signShare);
        // Fragments are toggled using the second signature getter, which is read after the flag
        // above has been stored.
        boolean videoShareStatus2 = this.getAnimationStatus().getVideoShareSignature2();
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.toggleShareGroup(videoShareStatus2);
        }

        // Passing false always leaves currentIndex at -1.
        resetAnimationState(false);
    }

    @Override
    public final void shareAsVideo() {
        Analytics.logEventParam("Save_choose", "video");
        // The reset runs before the layout status changes, so fragments receive the cleared state
        // with flag true before status one is set.
        resetAnimationState(true);
        ColorShareAnimationStatus status = getAnimationStatus();
        status.setLayoutStatus(ColorShareUiStatus.Companion.getStatusOne());
    }

    @Override
    public final void saveAsVideo() {
        Analytics.logEventParam("Save_choose", "video");
        resetAnimationState(true);
        ColorShareAnimationStatus status = getAnimationStatus();
        status.setLayoutStatus(ColorShareUiStatus.Companion.getStatusTwo());
    }

    /**
     * Clears per-page and shared animation progress. Scenes are invalidated, the step and pending
     * animation are reset, and currentIndex is set before every fragment receives the status
     * object and the flag. currentIndex becomes 0 only when the flag is true and the cover-begin
     * flag is set; otherwise it is -1.
     */
    public final void resetAnimationState(boolean flag) {
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.invalidateGlScene();
        }
        getAnimationStatus().resetAnimationStep();
        getAnimationStatus().clearAnimationPending();
        getAnimationStatus().currentIndex = flag && this.getAnimationStatus().getVideoShareCoverBegin2() ? 0 : -1;
        ColorShareAnimationStatus stack = this.getAnimationStatus();
        for (BaseColorShareMultiFragment fragment2 : this.getVpAdapter().getFragments()) {
            fragment2.setAnimationStatus(stack, flag);
        }
    }

    @Override
    public final String getPath() {
        ShareColorPresenter presenter = this.presenter;
        String originalPath = presenter != null ? presenter.originalPath : null;
        // Never returns null; a missing presenter or path yields an empty string.
        return originalPath == null ? "" : originalPath;
    }

    @Override
    public final void onShowBackgroundChanged(boolean isDark) {
        // Every scene is invalidated before the background analytics event is logged.
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.invalidateGlScene();
        }

        if (isDark) {
            AnalyticsEvents.logDisplayBgTrue();
        } else {
            AnalyticsEvents.logDisplayBgFalse();
        }
    }

    @Override
    public final void onPostClick() {
        ShareColorPresenter currentPresenter = this.presenter;
        // Opens the post screen for the current path, posts "share_home_back", then finishes;
        // without a presenter it does nothing.
        if (currentPresenter != null) {
            UiEvents.reportShareSource(currentPresenter.originalPath);
            NewPostActivityAutoBundle autoBundle = new NewPostActivityAutoBundle();
            autoBundle.setPath(currentPresenter.originalPath);
            autoBundle.start(this);
            EventBusManager.Companion.getInstance().post(new EventMessage("share_home_back", null));
            finish();
        }
    }

    @Override
    public final void onShareEnableChanged(boolean flag) {
        // Forwards the flag to every page fragment; no state is kept in the activity.
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.updateShareState(flag);
        }
    }

    @Override
    public final void onShareVisibilityChanged(boolean isVisible) {
        for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
            fragment.postShareVisibility(isVisible);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ActivityNewColorMultiShareBinding currentBinding = this.binding;
        // Wiring runs only when both the binding and the presenter exist; otherwise only
        // super.initData has run.
        if (currentBinding != null) {
            ShareColorPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                ViewPager2 viewPager = currentBinding.viewPager;
                // ViewPager2's first child is its internal RecyclerView; turning off its
                // overscroll removes the edge effect when swiping past the first or last page.
                View contentView = viewPager.getChildAt(0);
                RecyclerView contentRecyclerView = contentView instanceof RecyclerView ? (RecyclerView) contentView : null;
                if (contentRecyclerView != null) {
                    contentRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }

                // Read before initShareState, which receives it.
                fromOtherCommunity = getIntent().getBooleanExtra("from_other_community", false);
                currentPresenter.initShareState(this, fromOtherCommunity);
                String fileName = StringConcatHelper.concat(
                        AnalyticsEvents.getParentFolderName(currentPresenter.originalPath),
                        AnalyticsEvents.getFileBaseName(currentPresenter.originalPath)
                );
                // File names containing "create" or "canvas" skip the enter event.
                if (!fileName.contains("create") && !fileName.contains("canvas")) {
                    Analytics.logEventParam("pic_share_enter", fileName);
                }

                this.jigsawFinished = getIntent().getBooleanExtra("jigsaw_finished", false);
                this.shareImmersion = getIntent().getBooleanExtra("share_immersion", false);

                ColorShareAnimationStatus visibleStatus = getAnimationStatus();
                boolean immersive = this.shareImmersion;
                // Visibility follows the share_immersion extra directly.
                visibleStatus.setVisible(immersive);
                if (this.jigsawFinished) {
                    String originalPath = currentPresenter.originalPath;
                    if (kotlin.text.StringsKt.contains(originalPath, "jigsaw", false)) {
                        AnalyticsEvents.trackJigsawEvent("analytics_ji5");
                    }
                }

                if (immersive) {
                    Analytics.logEventParam("share_page", "incomplete");
                } else {
                    Analytics.logEvent("animation_page");
                }

                boolean videoSignature = false;
                // The signature flag is true only for a logged-in user with sign-share on.
                if (currentPresenter.isLoggedIn()) {
                    videoSignature = currentPresenter.isSignShare();
                }

                this.getAnimationStatus().setVideoShareSignature(videoSignature);
                viewPager.setUserInputEnabled(true);
                viewPager.setAdapter(this.getVpAdapter());
                // Keeps up to two pages on each side of the current one attached.
                viewPager.setOffscreenPageLimit(2);
                viewPager.registerOnPageChangeCallback(new PageChangeCallback(currentBinding, currentPresenter, this));
                // The presenter and the activity hold the same animation status object, so changes
                // made through either are seen by the Compose overlay and the page callback.
                currentPresenter.setAnimationStatus(this.getAnimationStatus());
                // uiStatus (from the laid-out root's size) and the Compose content are set on the first
                // global layout; see GlobalLayoutListener.
                currentBinding.composeView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(currentBinding, currentPresenter, this));
                // Proxy whose methods return LiveData streams. Each observe call below is bound to
                // this activity's lifecycle, so LiveData stops delivering once the activity is
                // destroyed.
                NewColorVideoView.VideoPlayListener callback = (NewColorVideoView.VideoPlayListener) LiveDataBus.createProxy(NewColorVideoView.VideoPlayListener.class);
                LiveData endData = callback.onVideoPlayEnd();
                final class VideoEndHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object data) {
                        DebugLog.logWithTag("ShareDebug", "NewColorMultiShareActivity onVideoEndStatusChange");
                        // On video end, every page shows its share content.
                        for (BaseColorShareMultiFragment fragment : NewColorMultiShareActivity.this.getVpAdapter().fragments) {
                            fragment.showShareContent();
                        }
                        return Unit.INSTANCE;
                    }

                    VideoEndHandler() {
                        super(1);
                    }
                }
                VideoEndHandler endHandler = new VideoEndHandler();

                endData.observe(this, new LambdaObserver(endHandler));
                LiveData invalidateData = callback.postInvalidate();
                // Invalidate signals go to PostInvalidateObserver, which hides the current page's
                // cover unless the pager is being dragged.
                LambdaObserver invalidateObserver = new LambdaObserver(new PostInvalidateObserver(currentBinding, this));
                invalidateData.observe(this, invalidateObserver);
                LiveData startData = callback.onVideoPlayStart();
                final class VideoStartHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object data) {
                        DebugLog.logWithTag("ShareDebug", "NewColorMultiShareActivity onVideoStartStatusChange");
                        for (BaseColorShareMultiFragment fragment2 : NewColorMultiShareActivity.this.getVpAdapter().fragments) {
                            // On video start, every page's cover is hidden. A fade view that is
                            // visible fades to alpha 0 over 200 ms; one that is not visible is
                            // left alone.
                            View coverView = fragment2.getVideoCover();
                            if (coverView != null) {
                                coverView.setVisibility(View.INVISIBLE);
                            }

                            View fadeView = fragment2.getFadeView();
                            if (fadeView != null) {
                                if (fadeView.getVisibility() == View.VISIBLE) {
                                    View currentFadeView = fragment2.getFadeView();
                                    if (currentFadeView != null) {
                                        ViewPropertyAnimator animatePlay = currentFadeView.animate();
                                        if (animatePlay != null) {
                                            ViewPropertyAnimator alpha = animatePlay.alpha(0.0F);
                                            if (alpha != null) {
                                                ViewPropertyAnimator duration = alpha.setDuration(200L);
                                                if (duration != null) {
                                                    duration.start();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    VideoStartHandler() {
                        super(1);
                    }
                }
                VideoStartHandler startHandler = new VideoStartHandler();

                startData.observe(this, new LambdaObserver(startHandler));
                this.videoPlayListener = callback;
            }
        }
    }

    @Override
    public final void pauseCurrentScene() {
        ArrayList<BaseColorShareMultiFragment> fragments = this.getVpAdapter().getFragments();
        // Without a binding page 0 is used; getOrNull leaves nothing paused when that index has no
        // fragment.
        ViewPager2 viewPager2 = this.binding != null ? ((ActivityNewColorMultiShareBinding) this.binding).viewPager : null;
        int currentItem = viewPager2 != null ? viewPager2.getCurrentItem() : 0;
        BaseColorShareMultiFragment fragment = (BaseColorShareMultiFragment) CollectionsKt.getOrNull(fragments, currentItem);
        if (fragment != null) {
            fragment.pauseVideo();
        }
    }

    /**
     * EventBus subscriber for String events; only "share_shape_change" is acted on.
     */
    @Subscribe
    public final void shapeRefresh(String controlCommand) {
        if (Intrinsics.areEqual(controlCommand, "share_shape_change")) {
            for (BaseColorShareMultiFragment fragment : this.getVpAdapter().getFragments()) {
                // Bitmaps are released and share paths rebuilt before the cover refresh. The
                // refresh runs now if the activity is resumed, or is deferred to onResume through
                // pendingFragmentRefresh.
                fragment.releaseSceneBitmaps();
            }

            ShareColorPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.initSharePaths();
            }

            if (this.isResumed) {
                NewColorMultiShareVpAdapter adapter = this.getVpAdapter();
                ArrayList<BaseColorShareMultiFragment> fragments = adapter.getFragments();
                ActivityNewColorMultiShareBinding currentBinding = this.binding;
                int currentItem = currentBinding != null ? currentBinding.viewPager.getCurrentItem() : 0;
                BaseColorShareMultiFragment fragment = (BaseColorShareMultiFragment) CollectionsKt.getOrNull(fragments, currentItem);
                if (fragment != null) {
                    fragment.hideVideoCover();
                }
            } else {
                this.pendingFragmentRefresh = true;
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND. At that level or higher, every page
        // except the current one is swapped to a captured image and its GL scene is released.
        if (level >= 40) {
            ActivityNewColorMultiShareBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ViewPager2 viewPager = currentBinding.viewPager;
                if (viewPager != null) {
                    int currentItem = viewPager.getCurrentItem();
                    Iterator iterator = this.getVpAdapter().getFragments().iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object value = iterator.next();
                        // i holds the current element's position and index holds the next one.
                        int index = i + 1;

                        BaseColorShareMultiFragment fragment = (BaseColorShareMultiFragment) value;
                        if (i != currentItem) {
                            fragment.captureSceneBitmap();
                            fragment.showCapturedImage();
                            fragment.releaseGlScene();
                        }

                        i = index;
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // Back only leaves a non-default layout status by returning to the default one; in the
        // default status the press takes no further action.
        Object value = this.getAnimationStatus().getLayoutStatus();
        if (!Intrinsics.areEqual(value, ColorShareUiStatus.Companion.getStatusDefault())) {
            this.backToDefaultStatus();
        }
    }
}
