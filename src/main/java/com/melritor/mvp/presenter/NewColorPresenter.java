/*
 * Runs the colouring screen: on create, init reads the launch extras, builds the page on an IO
 * thread and, back on the main thread, stores it in drawData, picks a reward tier and either opens
 * sharing or calls startSession. startSession hands the page to the view, counts colouring time,
 * loads a banner and a rewarded ad, and starts a delayed handler message. Rewards go from
 * pickRandomBonus or showClickBonus, through the dialog queue, to showRewardAfterAd on resume,
 * with rewardFunction "INIT" marking that none is pending. Progress is written by saveDrawWork on
 * pause or from saveBitmapAndNotify, and onDestroy releases the page data and subscriptions.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DrawWorkProperty;
import app.lock.ExtraDataEnum;
import app.artwork.transform.CreateReward;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.adsmanager.CommonAdUmManager;
import app.cache2.Cache2;
import com.melritor.MyApp;
import app.util3.TabPrefs;
import ads.banner.BannerAdListener;
import com.gardebex.free_diy.view.BannerAd;
import com.gardebex.free_diy.view.ColorPageInfo;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.DialogQueue;
import com.gardebex.free_diy.view.ColorBlendUtils;
import com.gardebex.free_diy.view.RewardCallbackDefaults;
import com.gardebex.free_diy.view.RewardedAd;
import ads.nopix.RewardedAdLoadListener;
import app.util3.LifecycleExtensionsKt;
import com.gardebex.free_diy.view.ColorDataModel;
import com.obdatra.app.lib.promote.Analytics;
import com.gardebex.free_diy.view.ColorViewHelper;
import com.gardebex.free_diy.view.AppExecutors;
import com.gardebex.free_diy.view.EventMessage;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ColorModelContract;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.PaletteEntry;
import com.gardebex.free_diy.view.ColorHandler;
import com.gardebex.free_diy.view.ColorView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The view is reached through mRootView, which is cast to Activity or ColorView as each step needs
 * and checked for null before use.
 */
public class NewColorPresenter extends BaseLoadingPresenter<ColorModelContract, ColorView> {
    public ColorViewHelper drawData;

    public CreateReward reward;
    /**
     * Static, so one loaded rewarded ad is shared by every presenter instance; rewardedAdListener
     * fills it and clears it on failure.
     */
    public static RewardedAd rewardedAd;

    /**
     * A single static listener, so the result of any load lands in the shared rewardedAd field
     * whichever presenter asked for it.
     */
    public static final RewardedAdLoadListener rewardedAdListener = new RewardedAdLoadListener() {

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            // The class name is needed because the parameter has the same name; a bare assignment
            // would only copy the parameter onto itself.
            NewColorPresenter.rewardedAd = rewardedAd;
        }

        @Override
        public void onAdFailed() {
            // No parameter shadows the field here, so this clears the shared static ad.
            rewardedAd = null;
        }
    };

    /**
     * "INIT" means no reward is pending: pickRandomBonus offers a bonus only while it holds
     * "INIT", showClickBonus sets it to the chosen click type, and showRewardAfterAd puts "INIT"
     * back.
     */
    public String rewardFunction = "INIT";
    public String bonusFunction = "INIT";
    /**
     * showRewardAfterAd delivers a reward only while this is true and then clears it.
     */
    public boolean rewarding;

    /**
     * Set in init; onDestroy uses it to tell whether the user stayed longer than 5 seconds.
     */
    public long startTime;

    /**
     * Reports false until init has stored the loaded page.
     */
    public boolean isCompleted(){
        if(drawData == null){
            return false;
        }
        return drawData.completed;
    }

    /**
     * Called from init once the page has loaded, either at once or 600 ms later when the screen
     * goes on to sharing.
     */
    public final void startSession(){
        // The key-user event is sent only when a path is set and the cached profile has a
        // non-empty user type.
        if (!TextUtils.isEmpty(originalPath)) {
            UserProfile profile = BaseLoginPresenter.loadCachedProfile();
            if (profile != null && !TextUtils.isEmpty(profile.getUserType())) {
               Analytics.sendEvent("keyUser_click", analytics.AnalyticsEvents.getFileBaseName(originalPath));
            }
        }
        // The view gets the page only when both the page and the view exist.
        if (drawData != null && mRootView != null) {
            ((ColorView) mRootView).onColorDataLoaded(drawData);
            if (mRootView != null) {
                // counts the coloring time every 30 seconds while the picture is not finished
                Observable.interval(30, 30, TimeUnit.SECONDS)
                        .compose(LifecycleExtensionsKt.bindActivityEvent(mRootView, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {

                            @Override
                            public void accept(final Long aLong) throws Exception {
                                if (drawData == null || drawData.pageInfo == null) {
                                    return;
                                }
                                if (!drawData.completed && timerEnabled) {
                                    drawData.pageInfo.colorTime += 30 * 1000;
                                }
                            }
                        })
                        .subscribe();
            }
        }
        // The banner result comes back through BannerAdCallback as an event-bus message.
        if (mRootView != null) {
            CommonAdUmManager managerC = CommonAdUmManager.Companion.getInstance();
            String unitIdC = managerC.getBannerUnitId();
            managerC.loadBanner((Activity) mRootView, unitIdC, new BannerAdCallback());
            // preload the bonus ad when the page starts
            preloadBonusAd();
        }
        // Created once and reused; ColorHandler is given this presenter.
        if (handler == null) {
            handler = new ColorHandler(this);
        }
        // The first message waits delayIntervals[0], that is 30000 ms; onDestroy removes pending
        // message 0.
        delayMillis = delayIntervals[0];
        handler.sendEmptyMessageDelayed(0, delayMillis);
    }

    /**
     * Skips loading while a rewarded ad is already cached in the shared field; the loaded ad
     * arrives through rewardedAdListener.
     */
    public final void preloadBonusAd() {
        if (rewardedAd == null && mRootView != null) {
            CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
            String unitId = manager.getRewardedUnitId();
            manager.loadRewardedAd((Activity) mRootView, unitId, rewardedAdListener);
        }
    }

    /**
     * Static, so it holds no presenter; it only logs and posts BANNER_LOADED_SUCCESS with the
     * banner.
     */
    public static class BannerAdCallback implements BannerAdListener {

        @Override
        public void onBannerLoaded(BannerAd bannerId) {
            DebugLog.logWithTag("dev_log","ColorOnBannerAdsCallBack adLoaded");
            EventBusManager.getInstance().post(new EventMessage("BANNER_LOADED_SUCCESS", bannerId));
        }
    }

    /**
     * bonusType is the reward string passed to showClickBonus and unlockSource is the picture
     * path.
     */
    public static class RewardCallback implements DialogQueue.Callback {
        public final String bonusType;
        public final String unlockSource;

        public RewardCallback(String bonusType, String unlockSource){
            this.bonusType = bonusType;
            this.unlockSource = unlockSource;
        }

        @Override
        public void reportBonusClick() {
            // Only the three click types send an event; any other type sends nothing.
            switch(bonusType){
                case "SHOW_CLICK_BUCKET":
                    Analytics.sendEvent("analytics_co27");
                    break;
                case "SHOW_CLICK_BOMB":
                    Analytics.sendEvent("analytics_co28");
                    break;
                case "SHOW_CLICK_WAND":
                    Analytics.sendEvent("analytics_co28_1");
                    break;
            }
        }

        @Override
        public void reportBonusShown() {
            // Same three types as reportBonusClick, each with its own shown event; other types are
            // ignored.
            switch(bonusType){
                case "SHOW_CLICK_BUCKET":
                    Analytics.sendEvent("analytics_co25");
                    break;
                case "SHOW_CLICK_BOMB":
                    Analytics.sendEvent("analytics_co26");
                    break;
                case "SHOW_CLICK_WAND":
                    Analytics.sendEvent("analytics_co26_1");
                    break;
            }
        }

        @Override
        public void onUserEarnedReward() {
            // ad event
            if ("change_color_ad_unlock".equals(bonusType)) {
                Analytics.sendEvent("ad_done_total", "change_ad_done");
                LogUtil.postEvent("change_color_ad_unlock", null, EventBusManager.getInstance());
            } else {
                Analytics.sendEvent("ad_done_total", "coloring_tool_ad_done");
                LogUtil.postEvent("SKILL_AD_REWARD_SUCCESS", null, EventBusManager.getInstance());
            }
            // The key-user event needs a non-empty source path and a cached profile with a user
            // type.
            if (!TextUtils.isEmpty(unlockSource)) {
                UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                if (profile != null && !TextUtils.isEmpty(profile.getUserType())) {
                    Analytics.sendEvent("keyUser_adDone_type", analytics.AnalyticsEvents.getFileBaseName(unlockSource));
                }
            }
        }

        @Override
        public void onAdShown() {
            RewardCallbackDefaults.onAdShown(this);
        }

        @Override
        public void onAdDismissed() {
            RewardCallbackDefaults.onAdDismissed(this);
        }
    }

    /**
     * On resume, if an ad is still showing, the reward is delivered 200 ms later on the main
     * thread, and dropped if the activity is destroyed first; otherwise it is delivered at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void refreshAfterAdClosed() {
        if (CommonAdUmManager.Companion.getInstance().isAdShowing()) {
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .compose(LifecycleExtensionsKt.bindActivityEvent(mRootView, ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> showRewardAfterAd()).subscribe();
        } else {
            showRewardAfterAd();
        }
    }

    public String originalPath;
    public boolean isGotoEdit;
    public boolean isGotoShare;

    /**
     * showClickBonus calls show on this without a null check, so it has to be set before a click
     * bonus is offered.
     */
    public DialogQueue bonusManager;
    /**
     * Created in init and holds the load and timer subscriptions that onDestroy disposes.
     */
    public List<Disposable> disposables;
    /**
     * Read from the launch intent; chooses between the "global_change" and "other_change" events
     * after a save.
     */
    public boolean isGlobalNotify;

    /**
     * Offers a bonus only when a loaded rewarded ad exists and no reward is pending.
     */
    public static void pickRandomBonus(NewColorPresenter base) {
        if (rewardedAd != null && rewardedAd.isLoaded()
                && "INIT".equals(base.rewardFunction)) {
            // nextInt(150) + 1 gives 1 to 150, so each tool has a one-in-three chance: 1 to 50 is
            // the bucket, 51 to 100 the bomb and 101 to 150 the wand; for example 73 picks the
            // bomb.
            int bonusRandom = new Random().nextInt(100 + 50) + 1;
            DebugLog.logWithTag("dev_log", "bonusAppearRandom = " + bonusRandom);
            String lottieJson;
            String lottieDirectory;

            if (bonusRandom <= 50) {
                base.bonusFunction = "SHOW_BONUS_BUCKET";
                lottieDirectory = "bonus_lottie/bucket";
                lottieJson = "bonus_lottie/bucket/bucket.json";
            } else if (bonusRandom <= 100) {
                base.bonusFunction = "SHOW_BONUS_BOMB";
                lottieDirectory = "bonus_lottie/bomb";
                lottieJson = "bonus_lottie/bomb/bomb.json";
            } else {
                base.bonusFunction = "SHOW_BONUS_WAND";
                lottieDirectory = "bonus_lottie/wand";
                lottieJson = "bonus_lottie/wand/wand.json";
            }
            if (base.mRootView != null) {
                ((ColorView) base.mRootView).showBonusLottie(lottieDirectory, lottieJson);
            }
        }
    }

    /**
     * Returns false when editing is requested, and also when neither sharing is requested nor the
     * picture is finished; otherwise returns isShow, opening the share page when it is true. With
     * false it therefore returns false on every path and opens nothing.
     */
    public final boolean tryShowRewardAd(boolean isShow) {
        if (isGotoEdit) {
            return false;
        }
        if (!isGotoShare && !isCompleted()) {
            return false;
        }
        if (isShow) {
            if (mRootView != null) {
                ((ColorView) mRootView).gotoSharePage();
            }
        }
        return isShow;
    }

    /**
     * An unknown type leaves extraDataEnum null, so no dialog is shown and rewardFunction keeps
     * its value.
     */
    public void showClickBonus(String functionType) {
        ExtraDataEnum extraDataEnum = null;
        switch (functionType) {
            case "SHOW_CLICK_BUCKET":
                extraDataEnum = ExtraDataEnum.BUCKET;
                break;
            case "SHOW_CLICK_BOMB":
                extraDataEnum = ExtraDataEnum.BOMB;
                break;
            case "SHOW_CLICK_WAND":
                extraDataEnum = ExtraDataEnum.WAND;
                break;
        }
        DebugLog.logWithTag("dev_log", "extraDataEnum = " + extraDataEnum);
        if (extraDataEnum != null) {
            // Recorded before the dialog so that showRewardAfterAd knows which reward to grant
            // when the ad closes.
            rewardFunction = functionType;
            //dialog show
            bonusManager.show(extraDataEnum, new RewardCallback(functionType, originalPath));
        }
    }

    /**
     * Cleared when the day's free change is used and set back to true in onDestroy(owner).
     */
    public boolean changeAllowed = true;

    /**
     * Premium users always get false. Otherwise it returns true only when today's free change is
     * already used and changeAllowed is still true. For example, the first call of a day with
     * isChange true marks the free change as used, clears changeAllowed and returns false; a later
     * call the same day returns changeAllowed, so false until onDestroy(owner) resets it, then
     * true once the stored flag reads true.
     */
    public boolean checkDailyFree(boolean isChange) {
        boolean result = false;
        if (!MyApp.isPremium()) {
            boolean canDayFree;
            // A missing date defaults to today, so a first run is treated as the same day and only
            // the stored free flag decides.
            if (TabPrefs.getInstance().store.getSharedPreferences().getString("color_change_daily_date", app.util3.DateUtils.getTodayString()).equals(app.util3.DateUtils.getTodayString())) {
                canDayFree = !Boolean.valueOf(TabPrefs.getInstance().store.getSharedPreferences().getBoolean("color_change_daily_free", false));
            } else {
                // a new day resets the daily free change
                TabPrefs.getInstance().store.enqueue(false, "color_change_daily_free");
                canDayFree = true;
            }
            // The stored date is rewritten to today on every non-premium call, so the next day's
            // first call takes the reset branch.
            TabPrefs.getInstance().store.enqueue(app.util3.DateUtils.getTodayString(), "color_change_daily_date");
            DebugLog.logWithTag("dev_log", "isDayFree = " + canDayFree);
            if (canDayFree) {
                if (isChange) {
                    TabPrefs.getInstance().store.enqueue(true, "color_change_daily_free");
                    changeAllowed = false;
                }
            } else {
                result = changeAllowed;
            }
        }
        return result;
    }

    /**
     * Lets the next screen's checkDailyFree report changeAllowed as true again.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        changeAllowed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawData != null) {
            // Read before the page data is cleared, for the exit check below; pageInfo is
            // dereferenced without a null check here.
            int completed = drawData.pageInfo.completedCount;
            if (drawData.holders != null) {
                // Each holder is cleared before the list is emptied and dropped, then pixels and
                // every region list are released.
                for (ColorViewHelper.Holder holder : drawData.holders) {
                    holder.clear();
                }
                drawData.holders.clear();
                drawData.holders = null;
            }
            drawData.pixels = null;

            if (drawData.allRegions != null) {
                drawData.allRegions.clear();
            }
            if (drawData.selectedRegions != null) {
                drawData.selectedRegions.clear();
            }
            if (drawData.otherRegions != null) {
                drawData.otherRegions.clear();
            }
            if (drawData.finishedRegions != null) {
                drawData.finishedRegions.clear();
            }
            if (drawData.pendingRegions != null) {
                drawData.pendingRegions.clear();
            }
            long runTime = System.currentTimeMillis() - startTime;
            // exit_5s is sent only when more than 5000 ms have passed since init, no region was
            // completed and the database holds no artworks.
            if (runTime > 5 * 1000) {
                if (completed == 0) {
                    if (DataBaseManager.getInstance().getAllArtworksCount() == 0) {
                        //analytics
                        Analytics.sendEvent("exit_5s");//left after more than 5s without coloring anything
                    }
                }
            }
        }
        // extraDataMap is used here without a null check, unlike in saveBitmapAndNotify, so it has
        // to be assigned by the time the screen is destroyed.
        extraDataMap.remove("color_view_helper");
        if (handler != null) {
            // Drops the pending message 0 so the handler does not call back into a destroyed
            // presenter.
            handler.removeMessages(0);
        }
        // Cancels the page load and the loading timers if they are still running.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    public Handler handler;

    /**
     * When false, the 30-second ticks stop adding to colorTime.
     */
    public boolean timerEnabled = true;

    /**
     * Delays in milliseconds: 30 s, 90 s, 120 s and 120 s; this class reads only index 0.
     */
    public final int[] delayIntervals = {30 * 1000, 90 * 1000, 120 * 1000, 120 * 1000};
    public int delayMillis;

    /**
     * Returns early without a view, an intent or a path; the path check shows an error instead of
     * loading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        if (mRootView == null) {
            return;
        }
        Activity activity = (Activity) mRootView;
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        // Fills originalPath, isGotoEdit, isGotoShare and isGlobalNotify from the extras; missing
        // flags become false.
        NewColorPresenterAutoBundle.bindIntentData(this, intent);
        if (TextUtils.isEmpty(originalPath)) {
            mRootView.showError("originalPath is null");
            return;
        }
        startTime = System.currentTimeMillis();
        // The list must exist before the subscriptions below are added to it.
        disposables = new ArrayList<>();
        showLoading();
        ColorDataModel model = new ColorDataModel();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<ColorViewHelper>() {

            @Override
            public void subscribe(ObservableEmitter<ColorViewHelper> emitter) {
                ColorBlendUtils createColorPage = new ColorBlendUtils(originalPath);
                ColorViewHelper helper = new ColorViewHelper(model, createColorPage);
                // Builds the page on the IO thread, off the main thread.
                helper.prepare(-1);
                try {
                    // give the loading animation time before jumping on to edit or share
                    if (!isGotoEdit && (isGotoShare || helper.completed)) {
                        Thread.sleep(800);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(helper);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onExceptionResumeNext(observer -> {
            DebugLog.logWithTag("dev_log", "loadData onExceptionResumeNext");
            if (mRootView != null) {
                hideLoading();
                ((ColorView) mRootView).showError("observable is error");
            }
        })
                .doOnNext(colorViewHelper -> {
                    DebugLog.logWithTag("dev_log", "loadData doOnNext");
                    if (mRootView == null) {
                        return;
                    }
                    drawData = colorViewHelper;
                    // The reward tier follows the page width: 120 or more gives REWARD3, 71 to 119
                    // REWARD2 and 70 or less REWARD1; for example, 100 gives REWARD2.
                    int regionSize = drawData.pageInfo.width;
                    if (regionSize >= 120) {
                        reward = CreateReward.REWARD3;
                    } else if (regionSize > 70) {
                        reward = CreateReward.REWARD2;
                    } else {
                        reward = CreateReward.REWARD1;
                    }
                    int selectorColorSize = drawData.pageInfo.selectColors.size();
                    DebugLog.logWithTag("dev_log", " select color size = " + selectorColorSize);
                    // More than 200 selectable colours shows an error, and the session is never
                    // started.
                    if (selectorColorSize <= 200) {
                        boolean result = tryShowRewardAd(true);
                        Disposable disposable1;
                        // When sharing opened, loading is hidden and the session started after 600
                        // ms; otherwise the session starts now and loading is hidden after 800 ms.
                        if (result) {
                            disposable1 = Observable.timer(600, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> {
                                        hideLoading();
                                        startSession();
                                    }).subscribe();
                        } else {
                            Analytics.sendEvent("pick_click");
                            startSession();
                            disposable1 = Observable.timer(800, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> {
                                        hideLoading();
                                    }).subscribe();
                        }
                        // Kept so that onDestroy can cancel the timer.
                        if (disposables != null) {
                            disposables.add(disposable1);
                        }
                    } else {
                        ((ColorView) mRootView).showError("selector color  is is too much ");
                    }

                }).subscribe();
        // The load subscription is added after subscribe returns, so onDestroy can cancel a load
        // still in progress.
        disposables.add(disposable);
    }

    /**
     * Keys used here are "color_view_helper", "new_pick_click" and "globalAdapter".
     */
    public Cache2<String, Object> extraDataMap;

    public void saveBitmapAndNotify() {
        // Nothing in this class clears the flag, so once set, later pauses skip their own save.
        bitmapSaving = true;
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DebugLog.logWithTag("dev_log", LogUtil.builder("saveBitmapAndNotify Thread =").append(Thread.currentThread()).toString());
                if(drawData != null){
                    ColorPageInfo pageInfo = drawData.pageInfo;
                    // A created picture with nothing completed gets its first region set to its
                    // target colour and added to completedList, because saveDrawWork writes
                    // nothing while completedList is empty.
                    if(originalPath.contains("create")){
                        if(pageInfo != null && pageInfo.completedList != null && pageInfo.completedList.size() == 0){
                            // a created picture with nothing colored yet gets its first region marked as done
                            try {
                                ColorRegion regionElement = pageInfo.regions.get(0);
                                regionElement.color = regionElement.targetColor;
                                pageInfo.completedList.add(regionElement.index);
                            }catch (Exception exception){
                                exception.printStackTrace();
                            }
                        }
                    }
                    // A true result here means saveDrawWork inserted a row.
                    boolean isNoSave = saveDrawWork();
                    if (!drawData.completed) {
                        analytics.AnalyticsEvents.trackPicEvent("analytics_ap2", originalPath);
                    }
                    // After a save, one change event is posted, chosen by isGlobalNotify; with no
                    // save, "other_change" is posted only if a "new_pick_click" entry was present,
                    // and that entry is removed either way.
                    if (isNoSave) {
                        if (isGlobalNotify) {
                            EventBusManager.getInstance().post(new EventMessage("global_change", originalPath));
                        } else {
                            EventBusManager.getInstance().post(new EventMessage("other_change", originalPath));
                        }
                    } else {
                        if (extraDataMap != null) {
                            Object newPickClick = extraDataMap.remove("new_pick_click");
                            if (newPickClick != null) {
                                EventBusManager.getInstance().post(new EventMessage("other_change", originalPath));
                            } else {
                                extraDataMap.remove("globalAdapter");
                            }
                        }
                    }
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Set by saveBitmapAndNotify and checked on pause to avoid a second save.
     */
    public boolean bitmapSaving = false;

    /**
     * Returns true only after the database insert finishes without an exception; both callers run
     * it off the main thread.
     */
    public final boolean saveDrawWork() {
        boolean noSaved = false;
        if (drawData != null) {
            boolean isAdd = false;
            // Jigsaw paths send a jigsaw event; created and "pintu" paths are not added; every
            // other path passes isAdd as true to saveCompleted or saveProgress.
            if (originalPath.contains("jigsaw")) {
                analytics.AnalyticsEvents.trackJigsawPicEvent("analytics_ji36", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(originalPath));
            } else if (!originalPath.contains("create") && !originalPath.contains("pintu")) {
                isAdd = true;
            }
            if (drawData.pageInfo != null) {
                boolean selectListChanged = drawData.selectListChanged;
                ColorBlendUtils pageData = (ColorBlendUtils) drawData.pageInfo;
                String changeColorJsonStr = null;
                // Nothing is saved unless a bitmap exists, both sizes are non-zero and at least
                // one region is completed.
                if (pageData.bitmap != null &&
                        pageData.width != 0 &&
                        pageData.height != 0 &&
                        pageData.completedList != null && pageData.completedList.size() != 0) {
                    // original color -> changed color
                    HashMap<Integer, Integer> colorMap = new HashMap<>();
                    List<PaletteEntry> colors = new ArrayList<>();
                    int colorLockedCount = 0;
                    colors.addAll(pageData.selectColors);
                    colors.addAll(pageData.otherColors);
                    // colorLockedCount counts entries whose colour differs from lastColor;
                    // colorMap maps each changed originColor to its current colour, and a repeated
                    // originColor keeps the later entry.
                    for (PaletteEntry palEntry : colors) {
                        if (palEntry.color != palEntry.lastColor) {
                            colorLockedCount++;
                        }
                        if (palEntry.color != palEntry.originColor) {
                            colorMap.put(palEntry.originColor, palEntry.color);
                        }
                    }
                    // With changed entries but an empty map, the JSON is "{}"; Jackson writes
                    // integer keys as strings, so red changed to green gives {"16711680":65280}.
                    if (colorLockedCount != 0 || !colorMap.isEmpty()) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        try {
                            changeColorJsonStr = mapper.writeValueAsString(colorMap);
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }
                    }
                    int finalSelectedCount = pageData.completedCount;
                    // without missing regions the picture is finished once every region is filled
                    boolean contrastBlend = false;
                    // The picture counts as finished only when no region is missing and the
                    // completed count has reached the total.
                    if (pageData.missingCount == 0 && finalSelectedCount >= pageData.totalCount) {
                        contrastBlend = true;
                    }
                    boolean needSave = false;
                    // A save is also needed when the completed count and the length of
                    // completedList disagree.
                    if (contrastBlend || finalSelectedCount != pageData.completedList.size()) {
                        needSave = true;
                    }
                    // A row is written when the progress needs saving, colours were changed or the
                    // selection list changed.
                    if (needSave || changeColorJsonStr != null || selectListChanged) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        try {
                            int jigsawIndex = 0;
                            pageData.prepareSave();
                            // saveCompleted is used only for a jigsaw piece with a non-zero index
                            // whose every region is completed, and the row then stores that index;
                            // every other case saves progress with index 0.
                            if (pageData.jigsawInfo != null && pageData.completedList.size() == pageData.totalCount && pageData.jigsawInfo.index != 0) {
                                pageData.saveCompleted(isAdd);
                                jigsawIndex = pageData.jigsawInfo.index;
                            } else {
                                pageData.saveProgress(isAdd);
                            }
                            // completedList and colorCounts are stored as JSON strings, together
                            // with colorTime from the 30-second timer.
                            String completeColorStr = mapper.writeValueAsString(pageData.completedList);
                            String colorCountsStr = mapper.writeValueAsString(pageData.colorCounts);
                            DrawWorkProperty model = new DrawWorkProperty(completeColorStr,
                                    pageData.path,
                                    pageData.colorCount,
                                    pageData.totalCount,
                                    changeColorJsonStr, colorCountsStr,
                                    jigsawIndex,
                                    pageData.colorTime);
                            //from work space to database
                            DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(model);
                            DebugLog.logWithTag("dev_log", "save DrawWorkProperty " + model);
                            noSaved = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return noSaved;
    }

    /**
     * Runs on every resume; the reward count comes from rewardFunction: 3 for a clicked bucket or
     * bomb, 2 for a bonus bucket or bomb, 1 for either wand and 0 for anything else.
     */
    public final void showRewardAfterAd() {
        DebugLog.logWithTag("dev_log", LogUtil.builder("refreshAfterAdClosed = ").append(rewarding).append(" mRewardingFunction = ").append(rewardFunction).toString());
        if (rewarding) {
            int rewardTooCount = 0;
            switch (rewardFunction) {
                case "SHOW_CLICK_BUCKET":
                    rewardTooCount = 3;
                    break;
                case "SHOW_CLICK_BOMB":
                    rewardTooCount = 3;
                    break;
                case "SHOW_CLICK_WAND":
                    rewardTooCount = 1;
                    break;
                case "SHOW_BONUS_BUCKET":
                    rewardTooCount = 2;
                    break;
                case "SHOW_BONUS_BOMB":
                    rewardTooCount = 2;
                    break;
                case "SHOW_BONUS_WAND":
                    rewardTooCount = 1;
                    break;
            }
            DebugLog.logWithTag("dev_log", "tag = " + rewardFunction + "  rewardTooCount = " + rewardTooCount);
            if (mRootView != null) {
                ((ColorView) mRootView).onRewardClosed(rewardFunction, rewardTooCount, rewardFunction);
            }
            rewarding = false;
        }
        // Reset even when no reward was pending, which lets pickRandomBonus offer a bonus again.
        rewardFunction = "INIT";
        Analytics.sendEvent("analytics_co1");
    }

    /**
     * With false, tryShowRewardAd returns false and opens nothing, so bitmapSaving alone decides
     * whether this pause saves.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void saveBitmapNotNotify() {
        if (!bitmapSaving && !tryShowRewardAd(false)) {
            // The save runs on the shared executor, off the main thread, and its result is not
            // used.
            AppExecutors.getInstance().executor.execute(() -> {
                DebugLog.logWithTag("dev_log", LogUtil.builder("saveBitmapNotNotify Thread =").append(Thread.currentThread()).toString());
                saveDrawWork();
            });
        }
    }

    public Toast toast;
    public int operateCount;
    public int addTime;

}
