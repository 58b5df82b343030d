package com.melritor.ui.kt_activity;

import com.melritor.ui.activity.BaseColorShareActivity;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsManager4;
import analytics.DesignEvents;
import analytics.UiEvents;

import org.greenrobot.eventbus.Subscribe;

import app.cache2.Cache2;

import app.callbacks2.DispatchConsumer;

import app.ui.click.EventPoster;

import com.gardebex.free_diy.view.EventMessage;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.DiyMultiShareVpAdapter;
import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiyPresenterAutoBundle;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.compose_activity.FilterActivityAutoBundle;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.common.DiyViewHelper;

import app.common.ColorShareDialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.share.BaseColorShareActivity$saveToAlbum$1;
import app.share.BaseColorShareActivity$shareToMore$1;
import app.share.ShareScreenListener;

import app.artwork.transform.AnimationState;

import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

/**
 * Share screen for a DIY artwork. Each ViewPager2 page is a BaseDiyShareMultiFragment held by the
 * lazily built adapter.
 */
@StabilityInferred(parameters = 0)
public final class DiyShareActivity extends BaseColorShareActivity<DiySharePresenter, ActivityNewColorMultiShareBinding> {

    /**
     * With PUBLICATION, concurrent first calls may each build an adapter, but every caller gets
     * the first one stored.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new DiyMultiShareVpAdapter(this));
    public final AnimationState eventSubject = new AnimationState();
    public Cache2<String, Object> cacheMap;
    /**
     * Null until showDiyHelper or showBitmaps supplies a map.
     */
    public HashMap<Integer, Bitmap> bitmapCache;
    public ColorShareUiStatus uiStatus;

    public static final int INITIAL_PAGE = 0;

    public final DiyMultiShareVpAdapter getVpAdapter() {
        return (DiyMultiShareVpAdapter) lazyAdapter.getValue();
    }

    public boolean shapeChanged;
    /** The first page flips to its finished layout by itself once the replay ends. */
    public boolean autoPlay = true;

    /**
     * resumed follows onResume and onPause. pendingRefresh asks the next onResume to push
     * bitmapCache to every page again.
     */
    public boolean resumed;
    public boolean pendingRefresh;

    /**
     * With no presenter, a home click does nothing.
     */
    @Override
    public final void onHomeClick() {
        DiySharePresenter presenterVar = presenter;
        if (presenterVar != null) {
            DebugLog.logWithTag("dev", "home should show cp");
            presenterVar.showExitAd(new ShareScreenListener(this));
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 内存警告等级达到 BACKGROUND 及以上时，为了避免OOM，主动释放非当前页的资源
        if (level >= TRIM_MEMORY_BACKGROUND) {
            ActivityNewColorMultiShareBinding b = this.binding;
            if (b != null) {
                ViewPager2 vp = b.viewPager;
                if (vp != null) {
                    int current = vp.getCurrentItem();
                    // idx is the adapter position of f, so every page except the visible one
                    // switches to its snapshot.
                    int idx = 0;
                    for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
                        if (idx++ != current) {
                            f.captureSnapshot();
                            f.showSnapshot();
                            f.resumeGlScene();
                        }
                    }
                }
            }
        }
    }

    public final void setFragmentsEnabled(boolean enabled) {
        for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
            f.setShareEnabled(enabled);
        }
    }

    /**
     * Before any load, this returns a new empty map that is never stored, so changes to it are
     * lost.
     */
    @Override
    public final HashMap<Integer, Bitmap> getBitmaps() {
        HashMap<Integer, Bitmap> map = bitmapCache;
        return map == null ? new HashMap<>() : map;
    }

    @Override
    public final void showBitmaps(HashMap<Integer, Bitmap> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        bitmapCache = it;
        for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
            f.onBitmapsLoaded(bitmapCache);
        }
        // While resumed, the pages have just received the bitmaps, so no refresh is owed. While
        // paused, the flag stays set for onResume.
        if (resumed) {
            pendingRefresh = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        if (pendingRefresh) {
            pendingRefresh = false;
            for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
                f.onBitmapsLoaded(bitmapCache);
            }
        }
    }

    @Override
    public final void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public final int getPageCount() {
        return getVpAdapter().getItemCount();
    }

    /**
     * Posts "share_home_back" and finishes only when a presenter exists.
     */
    @Override
    public final void onPostClick() {
        DiySharePresenter presenterVar = presenter;
        if (presenterVar != null) {
            UiEvents.reportShareSource(presenterVar.originalPath);
            NewPostActivityAutoBundle bundle = new NewPostActivityAutoBundle();
            bundle.setPath(presenterVar.originalPath);
            bundle.start(this);
            Object companion = EventBusManager.Companion;
            EventBusManager.Companion.getInstance().post(new EventMessage("share_home_back", (Object) null));
            this.finish();
        }
    }

    /**
     * Only "share_shape_change" is handled. shapeChanged makes finish() drop the cached view
     * helper and post "global_change".
     */
    @Subscribe
    public final void onMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (Intrinsics.areEqual((Object) "share_shape_change", msg)) {
            DiySharePresenter presenterVar = presenter;
            if (presenterVar != null) {
                presenterVar.onShapeChanged();
            }
            shapeChanged = true;
            pendingRefresh = true;
        }
    }

    @Override
    public final void openFilter() {
        // Falls back to page 0 when there is no binding. get throws if the adapter has no fragment
        // at that index.
        BaseDiyShareMultiFragment currentFragment = (BaseDiyShareMultiFragment) getVpAdapter().getFragments().get(
                binding != null ? binding.viewPager.getCurrentItem() : 0
        );
        DiyViewHelper helper = currentFragment.getViewHelper();
        // If the current page has no view helper, nothing opens and no refresh is queued.
        if (helper != null) {
            Cache2<String, Object> cache = cacheMap;
            if (cache != null) {
                cache.put("diy_view_helper", helper);
            }
            DiySharePresenter presenterVar = presenter;
            if (presenterVar != null) {
                String imagePath = presenterVar.originalPath;
                if (imagePath != null) {
                    FilterActivityAutoBundle bundle = new FilterActivityAutoBundle();
                    bundle.originalPath(imagePath);
                    bundle.fromShare(true);
                    bundle.isLocked(presenterVar.isLocked);
                    bundle.start(this);
                }
            }
            // Set so that the onResume after returning pushes bitmapCache to all pages again.
            pendingRefresh = true;
            for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
                f.refreshPreview();
            }
        }
    }

    @Override
    public final void onWatermarkChanged(boolean show) {
        //nothing
    }

    @Override
    public final void saveToAlbum() {
        analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh41");
        analytics.AnalyticsEvents.logCanvasSave();
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$saveToAlbum$1((BaseColorShareActivity) this), false);
    }

    @Override
    public final void onShareEnableChanged(boolean selected) {
        for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
            f.setSelectedState(selected);
        }
    }

    @Override
    public final void onShareVisibilityChanged(boolean visible) {
        for (BaseDiyShareMultiFragment f : getVpAdapter().getFragments()) {
            f.setTabVisible(visible);
        }
    }

    /**
     * With returnToDiy, the DIY screen starts first and this screen completes 800 ms later on the
     * main thread. The DESTROY binding drops the timer if the activity is destroyed sooner.
     */
    @Override
    public final void onBackClick() {
        DiySharePresenter presenterVar = presenter;
        if (presenterVar != null) {
            if (!presenterVar.returnToDiy) {
                this.completeToUnfinish();
            } else {
                DiyPresenterAutoBundle bundle = new DiyPresenterAutoBundle();
                bundle.diyItem(presenterVar.originalPath);
                bundle.start(this);
                Observable.timer(800L, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new DispatchConsumer((Function1<Long, Unit>) delay -> {
                    this.completeToUnfinish();
                    return Unit.INSTANCE;
                }, 3)).subscribe();
            }
        }

    }

    /**
     * Runs the base back handling, then posts "canvas_complete_to_un_finish".
     */
    public final void completeToUnfinish() {
        super.back(null);
        Object companion = EventBusManager.Companion;
        EventPoster.post("canvas_complete_to_un_finish", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public final boolean isDiyShare() {
        return true;
    }

    @Override
    public final void showPreviousPage() {
        if (binding != null) {
            ViewPager2 vp2 = binding.viewPager;
            // Adding the count before the modulo wraps left of page 0. With 3 pages at page 0: (3
            // + -1) % 3 = 2. A null adapter fails the check below, and an empty one divides by
            // zero.
            int target = vp2.getCurrentItem() - 1;
            Integer count = vp2.getAdapter() != null ? vp2.getAdapter().getItemCount() : null;
            Intrinsics.checkNotNull(count);
            int shifted = count + target;
            Integer total = vp2.getAdapter() != null ? vp2.getAdapter().getItemCount() : null;
            Intrinsics.checkNotNull(total);
            vp2.setCurrentItem(shifted % total, true);
            AnalyticsManager4.logShareClickFrame();
        }
    }

    @Override
    public final void showNextPage() {
        if (binding != null) {
            ViewPager2 vp2 = binding.viewPager;
            // With 3 pages at page 2: 3 % 3 = 0, so it returns to the first page. A null adapter
            // fails the check, and an empty one divides by zero.
            int target = vp2.getCurrentItem() + 1;
            Integer count = vp2.getAdapter() != null ? vp2.getAdapter().getItemCount() : null;
            Intrinsics.checkNotNull(count);
            target = target % count;
            vp2.setCurrentItem(target, true);
            AnalyticsManager4.logShareClickFrame();
        }
    }

    @Override
    public final void onBorderChanged(boolean it) {
    }

    @Override
    public final void onVideoShare() {
    }

    @Override
    public final void onReplayClick() {
    }

    @Override
    public final void onAnimationFinished() {
    }

    @Override
    public final void shareToMore() {

        DesignEvents.reportPicShareCategory(null, false, true);

        analytics.AnalyticsEvents.trackShareDialogEvent("analytics_sh28");
        analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh44");
        analytics.AnalyticsEvents.logCanvasShare();
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$shareToMore$1((BaseColorShareActivity) this), true);
    }

    /**
     * Only the visible page prepares its share (page 0 when there is no binding). The rest just
     * refresh their previews.
     */
    @Override
    public final void prepareCurrentShare() {
        int currentIndex = binding != null ?
                binding.viewPager.getCurrentItem()
                : 0;
        int index = 0;
        for (Object item : getVpAdapter().getFragments()) {
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            BaseDiyShareMultiFragment fragment = (BaseDiyShareMultiFragment) item;
            if (index == currentIndex) {
                fragment.prepareShare();
            } else {
                fragment.refreshPreview();
            }
            index++;
        }
    }

    /**
     * Back is swallowed while the presenter is locked. With no presenter, it proceeds.
     */
    @Override
    public final void onBackPressed() {
        DiySharePresenter presenterVar = presenter;
        if (presenterVar == null || !presenterVar.isLocked) {
            super.onBackPressed();
        }
    }

    @Override
    public final void finish() {
        // The "diy_view_helper" entry is dropped and "global_change" posted only after a shape
        // change, and before the base finish.
        if (shapeChanged) {
            Cache2<String, Object> cache = this.cacheMap;
            if (cache != null) {
                cache.remove("diy_view_helper");
            }
            Object companion = EventBusManager.Companion;
            EventPoster.post("global_change", null, EventBusManager.Companion.getInstance());
        }

        super.finish();
    }

    /**
     * Does nothing unless loaded is true and both the binding and the presenter exist.
     */
    @Override
    public final void showDiyHelper(DiyViewHelper mViewHelper, boolean loaded, HashMap<Integer, Bitmap> map) {
        Intrinsics.checkNotNullParameter(mViewHelper, "mViewHelper");
        Intrinsics.checkNotNullParameter(map, "map");
        if (loaded) {
            ActivityNewColorMultiShareBinding b = binding;
            if (b != null) {
                DiySharePresenter p = presenter;
                if (p != null) {
                    p.initShareState(this, false);

                    bitmapCache = map;
                    shareFlag = p.shareFlag;
                    getAnimationStatus().setShareFlag(shareFlag);

                    // The root size is read now. Before the first layout, both values are 0.
                    uiStatus = new ColorShareUiStatus((BaseColorShareActivity) this, p.originalPath, 0, (float) b.getRoot().getWidth(), (float) b.getRoot().getHeight());
                    // The video is signed only for a logged-in user who has signed sharing on.
                    getAnimationStatus().setVideoShareSignature(p.isLoggedIn() && p.isSignShare());

                    ViewPager2 vp = b.viewPager;
                    vp.setUserInputEnabled(true);
                    vp.setAdapter(getVpAdapter());
                    // Keeps up to two pages attached on each side of the current one.
                    vp.setOffscreenPageLimit(2);

                    vp.registerOnPageChangeCallback(new DiyShareActivity$onDataLoaded$1$1$2(b, p, this));

                    // uiStatus must already be set when this fires, since the composed content
                    // draws nothing while it is null.
                    b.composeView.getViewTreeObserver().addOnGlobalLayoutListener(new DiyShareActivity$onDataLoaded$1$1$3(b, p, this));
                }

            }

        }
    }
}
