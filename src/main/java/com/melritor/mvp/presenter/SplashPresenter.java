/*
 * Runs the splash screen's startup. goNextPage first sets how long the splash lasts. It then zips
 * three io pipelines: the version upload or download, the community switch, and a file copy. The
 * combined result passes through timing, saving, bucket-config, local-state and delay stages
 * before reaching SplashGateConsumer on the main thread. The community switch state is stored in
 * the Cache2 handed to the constructor, and the static helpers retry a failed fetch and replace an
 * outdated version file.
 */
package com.melritor.mvp.presenter;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.Pair;

import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.explore_daily_new_data.DailyNewBean.Version;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.mvp.model.SplashModel;
import com.melritor.http.RequestSigner;

import app.achievement.AchieveState;

import app.bootstrap.GuideDataLoader;

import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.NetworkTimeManager;
import utils.TokenUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.billing2.CoroutinePrefHelper;

import app.api.CommunityApi;

import app.common.AbTestUtils;

import app.cache2.Cache2;

import app.resources.PremiumUtils;

import app.rx.CommunitySwitchMapper;
import app.rx.ResponseErrorMapper;

import app.task2.UserTaskManager;

import app.callbacks2.FirstOfThreeFunction;
import app.callbacks2.StartupTimingConsumer;
import app.callbacks2.SplashStartupZipper;
import app.callbacks2.SavedResultConsumer;
import app.callbacks2.BucketConfigLoader;
import app.callbacks2.StartupLocalStateConsumer;
import app.callbacks2.SplashDelayMapper;
import app.callbacks2.FileCopyTask;
import app.callbacks2.SplashErrorRetryFunction;
import app.callbacks2.SplashGateConsumer;
import app.callbacks2.ContainsZeroFunction;
import app.callbacks2.ErrorLogFunction;
import app.callbacks2.SplashErrorConsumer;
import app.callbacks2.BannerBonusCompleteConsumer;

import com.google.gson.Gson;

import okhttp3.RequestBody;

public class SplashPresenter extends BaseSplashPresenter {

    public GuideDataLoader updateHelper;

    /**
     * CommunitySwitchMapper stores the fetched switch here under CommunitySwitch's canonical name,
     * and the cached branch of goNextPage writes the same key.
     */
    public final Cache2<String, Object> cache;

    public UserTaskManager adLoader;
    @SuppressLint("CheckResult")
    public static void retryFailedFetch(Single<List<Integer>> failedTyrAgain, Cache2<String, Object> cache2) {
        DebugLog.logWithTag("zjx","failedTyrAgain " );
        if(failedTyrAgain != null){
            failedTyrAgain.flatMapObservable(new ContainsZeroFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ErrorLogFunction())
                    .doOnNext(new BannerBonusCompleteConsumer(cache2))
                    .subscribe();
        }
    }


    public SplashPresenter(SplashModel model, Cache2<String, Object> cache2) {
        super(model);
        this.cache = cache2;
    }

    /**
     * Static, so all instances share it, and each goNextPage call overwrites it.
     */
    public static int splashDuration = 3000;

    public AchieveState disposable;
    @SuppressLint("CheckResult")
    public final void goNextPage(long startTime, boolean isRegister) {
        boolean isFirstOpenMoreThanDay =  AbTestUtils.isFirstOpenMoreThanDay(PremiumUtils.application);
        // The long-splash case: the first open was more than a day ago and ads are still shown.
        if (isFirstOpenMoreThanDay && !PremiumUtils.isAdFree()){
            isFirstOpenMoreThanDay = true;
        }else{
            isFirstOpenMoreThanDay = false;
        }

        // Registration gets 3000, the long-splash case 10000, and every other case 4000.
        if (isRegister){
            splashDuration = 3000;
        }else{
            if(isFirstOpenMoreThanDay) {
                splashDuration = 10000;
            }else {
                splashDuration = 4000;
            }
        }

        // Without a model only splashDuration changes, and no pipeline runs.
        if(model != null){
            NetworkTimeManager.factory.init(PremiumUtils.application);
            long beginSplash = System.currentTimeMillis();
            long splashTimingStartElapsed = SystemClock.elapsedRealtime();

            DebugLog.logWithTag("startup", "stage=splashPipeline.begin");

            Observable fileCopyPipeline = Observable.fromCallable(new FileCopyTask(this))
                    .subscribeOn(Schedulers.io());

            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.cache;
            long lastSwitchUpdate = CoroutinePrefHelper.getLong(PremiumUtils.application, "LAST_UPDATE_COMMUNITY_SWITCH_TIME");
            long sinceLastSwitchUpdate = System.currentTimeMillis() - lastSwitchUpdate;
            Observable switchRequest;
            // The cached community switch state is reused for 30 minutes
            if (sinceLastSwitchUpdate <= 1800000L) {
                // Within 1800000 ms (30 * 60 * 1000), the last saved state, defaulting to true,
                // goes into the cache and the switch pipeline simply emits 1.
                boolean lastState = CoroutinePrefHelper.getBoolean(PremiumUtils.application, "LAST_UPDATE_COMMUNITY_SWITCH_STATE", true);
                cache.put(CommunitySwitch.class.getCanonicalName(), lastState);
                DebugLog.logWithTag("zjx",
                        "obtainCommunitySwitch: \u4f7f\u7528\u7f13\u5b58\u521d\u59cb\u5316\u793e\u533a\u72b6\u6001\uff0clastUpdateCommunitySwitchState = "
                        + lastState);
                switchRequest = Observable.just(Integer.valueOf(1));
            } else {
                CommunityApi api = model.apiService.getService(CommunityApi.class);
                UserProfile profile = BaseLoginPresenter.loadCachedProfile();
                HashMap map = new HashMap<>();
                Pair pair;
                // Guests are signed with no token and userId "0". Signed-in users are signed with
                // their token and server id, and that id is also added to the signed parameter
                // map.
                if (profile == null) {
                    map.put("userId", "0");
                    pair = RequestSigner.signRequest(null, 2, null, map);
                } else {
                    map.put("userId", profile.getUserServerId());
                    pair = RequestSigner.signRequest(TokenUtils.getToken(PremiumUtils.application), 2, profile.getUserServerId(), map);
                    ((SortedMap) pair.second).put("userId", profile.getUserServerId());
                }
                // The request times out after 3 seconds, and on any failure, a timeout included,
                // ResponseErrorMapper(1) supplies the stream that continues.
                switchRequest = api.getSysConfigInfo((RequestBody) pair.first, (Map) pair.second)
                        .timeout(3L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new CommunitySwitchMapper(cache))
                        .onErrorResumeNext(new ResponseErrorMapper(1))
                        .observeOn(Schedulers.io());
            }
            Observable communitySwitchPipeline = switchRequest.subscribeOn(Schedulers.io());
            Observable startupVersionPipeline = getUploadOrDownload(isRegister).observeOn(Schedulers.io());

            // zip waits for one item from each of the three streams before FirstOfThreeFunction
            // combines them. An error in any stage below is passed to SplashErrorRetryFunction
            // before the final consumers.
            Observable.zip(startupVersionPipeline, communitySwitchPipeline,
                    fileCopyPipeline, new FirstOfThreeFunction())
                    .doOnNext(new StartupTimingConsumer(splashTimingStartElapsed))
                    .flatMap(new SplashStartupZipper(this, model, isRegister, splashTimingStartElapsed))
                    .doOnNext(new SavedResultConsumer())
                    .flatMap(new BucketConfigLoader(this, model, isRegister, startTime, splashTimingStartElapsed))
                    .doOnNext(new StartupLocalStateConsumer(splashTimingStartElapsed))
                    .flatMap(new SplashDelayMapper(beginSplash, isFirstOpenMoreThanDay))
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new SplashErrorRetryFunction(this))
                    .subscribe(new SplashGateConsumer(this, splashTimingStartElapsed, beginSplash, model),
                            new SplashErrorConsumer());
        }
    }

    public static void rewriteVersionFile(File rootPath, Gson gsonUtil,
                                          Version version, String old, String root, String fileName) {
        // Acts only when rootPath/old+root exists: that file is deleted and the version's JSON is
        // written to rootPath/fileName. If it is missing, nothing is written.
        File oldFile = new File(rootPath, old.concat(root));
        if(oldFile.exists()){
            oldFile.delete();
            String json = gsonUtil.toJson(version);
            FileUtils.writeString(new File(rootPath,fileName),json);
        }
    }
}
