/*
 * Turns an upstream string into an Observable that yields the bucket config and waits for startup
 * task initialization alongside it. Two preference versions, one server and one local, are
 * compared with the stored config JSON to choose a path. If the versions match, the stored config
 * is non-empty and its AI config is present whenever the ad manager requires one, the config is
 * applied right away. Otherwise a signed network request fetches a new config. Either path is
 * zipped with a TaskInitCallable on the io scheduler, and the combined result passes through
 * SplashCriticalDataConsumer with the start time.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.util.Pair;

import app.adsmanager.CommonAdUmManager;
import app.api.CommunityApi;
import app.billing2.CoroutinePrefHelper;
import app.common.PreferenceHelpersKt;
import app.factory.DisplayUtils;
import app.resources.PremiumUtils;
import app.rx.BucketConfigConsumer;
import app.rx.BucketConfigResultMapper;
import app.rx.ObtainBucketErrorHandler;
import app.util3.DebugLog;
import utils.TokenUtils;

import com.melritor.bean.upload_data.UserProfile;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.model.DownLoadModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.gardebex.ad_common.bean.BucketConfig;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.RequestBody;

public final class BucketConfigLoader implements Function {
    public final SplashPresenter presenter;
    public final SplashModel model;
    public final boolean launchFlag;
    public final long initTime;
    public final long startTime;

    public BucketConfigLoader(SplashPresenter splashPresenter, SplashModel splashModel, boolean launchFlag, long initTime, long startTime) {
        this.presenter = splashPresenter;
        this.model = splashModel;
        this.launchFlag = launchFlag;
        this.initTime = initTime;
        this.startTime = startTime;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Observable observable;
        String result = (String) obj;
        SplashPresenter splashPresenter = this.presenter;
        splashPresenter.getClass();
        DownLoadModel downLoadModel = this.model;
        ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.cache;
        // Both versions default to -1 when never stored, so on a fresh install they compare equal
        // and only the empty config forces a fetch.
        int bucketConfigVersion = CoroutinePrefHelper.getInt(PremiumUtils.application, "ServerUpdateBucketConfigVersion", -1);
        int localUpdateBucketConfigVersion = CoroutinePrefHelper.getInt(PremiumUtils.application, "LocalUpdateBucketConfigVersion", -1);
        String bucketConfig = PreferenceHelpersKt.getString(PremiumUtils.application, "bucketConfig", "");
        DebugLog.logWithTag("zjx", "obtainBucketConfig: serverUpdateBucketConfigVersion = " + bucketConfigVersion + ", localUpdateBucketConfigVersion = " + localUpdateBucketConfigVersion);
        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        boolean aiConfigCheck = companion.getInstance().isAiConfigEnabled();
        boolean aiConfigMissing = false;
        // The stored JSON is parsed only when the ad manager needs an AI config and a config
        // exists, so aiConfigMissing stays false in every other case.
        if (aiConfigCheck && !TextUtils.isEmpty(bucketConfig)) {
            if (new Gson().fromJson(bucketConfig, BucketConfig.class).getAiConfig() == null) {
                aiConfigMissing = true;
            }
            DebugLog.logWithTag("zjx", "obtainBucketConfig: AiConfig is null = " + aiConfigMissing);
        }
        boolean flag = this.launchFlag;
        // For example, server version 5, local version 5 and a non-empty config with an AI section
        // apply the stored config and emit 1 with no network call. Server version 6 against local
        // 5 takes the fetch path instead.
        if (bucketConfigVersion == localUpdateBucketConfigVersion && !TextUtils.isEmpty(bucketConfig) && !aiConfigMissing) {
            companion.getInstance().applyBucketConfig(PremiumUtils.application, bucketConfig, flag);
            observable = Observable.just(1);
        } else {
            CommunityApi communityApi = (CommunityApi) downLoadModel.apiService.getService(CommunityApi.class);
            UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
            // The last request time falls back to a fixed default when no fetch time has been
            // stored yet.
            String bucketRequestTime = PreferenceHelpersKt.getString(PremiumUtils.application, "bucketRequestTime", "2024-07-01 00:00:01");
            HashMap hashMap = new HashMap();
            Pair request;
            // Without a cached profile the request is sent as user "0" and signed with no token
            // and no user id.
            if (userProfile == null) {
                hashMap.put("userId", "0");
                hashMap.put("lastTime", bucketRequestTime);
                request = RequestSigner.signRequest(null, 2, null, hashMap);
            } else {
                hashMap.put("userId", userProfile.getUserServerId());
                hashMap.put("lastTime", bucketRequestTime);
                // After signing with the token and the user id, the user id is also put into the
                // signed parameter map, so it reaches fetchString along with the signed fields.
                request = RequestSigner.signRequest(TokenUtils.getToken(PremiumUtils.application), 2, userProfile.getUserServerId(), hashMap);
                ((SortedMap) request.second).put("userId", userProfile.getUserServerId());
            }
            // The 3 second timeout applies only to the fetch. doOnNext gets the server version and
            // the previously stored config. onErrorResumeNext passes any failure, a timeout
            // included, to ObtainBucketErrorHandler with that stored config, so the stream keeps
            // going instead of ending in an error.
            observable = communityApi.fetchString((RequestBody) request.first, (Map) request.second).timeout(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new BucketConfigConsumer(bucketConfigVersion, bucketConfig, flag)).flatMap(new BucketConfigResultMapper()).onErrorResumeNext(new ObtainBucketErrorHandler(bucketConfig, flag)).observeOn(Schedulers.io());
        }
        // zip emits once both the config side and the task-init side have emitted, and
        // DisplayUtils combines the two values.
        return Observable.zip(observable.subscribeOn(Schedulers.io()), Observable.fromCallable(new TaskInitCallable(splashPresenter, flag, this.initTime)).subscribeOn(Schedulers.io()), new DisplayUtils()).doOnNext(new SplashCriticalDataConsumer(this.startTime));
    }
}
