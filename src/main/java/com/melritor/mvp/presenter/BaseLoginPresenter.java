/*
 * Login and invite logic shared by login presenters, built on signed requests to ApiService.login.
 * uploadUserInfo signs an UploadUserRequest and sends it on the io scheduler. The reply passes
 * through the invite-match and login-result functions before the result and loading consumers run
 * on the main thread. The static invite helpers start from the profile returned by
 * loadCachedProfile, call uploadProfileIfNeeded first, then query or upload invite data. The
 * cached profile is a static field shared by every instance, read from preferences when first
 * needed.
 */
package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import app.achievement.AchieveState;
import app.artwork.DeleteAction;
import app.callbacks2.InviteLoadingEndConsumer;
import app.callbacks2.InviteMatchFunction;
import app.callbacks2.InviteeUploadFunction;
import app.callbacks2.InviterTaskInfoFunction;
import app.callbacks2.LoadingResultConsumer;
import app.callbacks2.LoginErrorHandler;
import app.callbacks2.LoginResultConsumer;
import app.callbacks2.LoginResultFunction;
import app.common.PreferenceHelpersKt;
import app.data.ApiService;
import app.listeners.ActivityResultConsumer;
import app.listeners3.ErrorFallbackMapper;
import app.resources.PremiumUtils;
import app.rx.ResultView;
import app.rx2.RetrofitServiceFactory;
import app.util3.DebugLog;
import app.util3.InviteCodeUtils;
import app.util3.LifecycleExtensionsKt;
import app.util3.ResultMapper;

import com.melritor.base.BaseModel;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UploadUserRequest;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.RequestSigner;
import com.melritor.ui.activity.LoginTransferActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public abstract class BaseLoginPresenter<M extends BaseModel> extends LoginOutPresenter<M, ResultView> {
    public AchieveState loginHelper;
    /**
     * Must be set before uploadUserInfo is called; neither constructor sets it.
     */
    public RetrofitServiceFactory apiService;
    /**
     * Filled lazily by loadCachedProfile; null means no signed-in profile has been stored yet.
     */
    public static UserProfile cachedProfile;

    public BaseLoginPresenter(M m) {
        super(m);
    }

    /**
     * When the profile already has a salt, no request is made and DeleteAction supplies the
     * response. Otherwise the login request is signed with the profile's id and type, empty
     * strings in the other text fields and the stored user version, and ActivityResultConsumer
     * handles the reply.
     */
    public static Observable<ResponseMsg<UploadResponseMsg>> uploadProfileIfNeeded(
            UserProfile userProfile, RetrofitServiceFactory retrofitServiceFactory) {
        if (userProfile.getSalt() != null) {
            return Observable.create(new DeleteAction(userProfile));
        }
        Pair requestAndHeaders = RequestSigner.signRequest(null, 2, null, new UploadUserRequest(userProfile.getLoginUserId(), "", userProfile.getType(), "", DataBaseManager.getInstance().getUserConfigProperty().userVersion));
        // signRequest returns a Pair whose first is the RequestBody and second the header map,
        // cast to the types login takes.
        return retrofitServiceFactory.getService(ApiService.class).login((RequestBody) requestAndHeaders.first, (Map) requestAndHeaders.second)
                .doOnNext(new ActivityResultConsumer(userProfile, 2));
    }

    public final void uploadUserInfo(final int type, final int dbType, final String userId, final String md5, String extraInfo) {
        // Without an attached view the call is dropped before any loading dialog is shown.
        if (view == null) {
            return;
        }
        showLoading(true);
        Pair requestAndHeaders = RequestSigner.signRequest(null, 2, null, new UploadUserRequest(userId, "", type, md5, DataBaseManager.getInstance().getUserConfigProperty().userVersion));
        // The chain is bound to the activity's DESTROY event, and the Disposable from subscribe is
        // not kept. LoginErrorHandler sits before LoadingResultConsumer, so the loading end also
        // runs on any value the handler emits after an error.
        apiService.getService(ApiService.class).login((RequestBody) requestAndHeaders.first, (Map) requestAndHeaders.second)
                .compose(LifecycleExtensionsKt.bindActivityEvent(view, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .flatMap(new InviteMatchFunction(this, 0))
                .flatMap(new LoginResultFunction(this, md5, userId, type, extraInfo, dbType))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoginResultConsumer(this))
                .onErrorResumeNext(new LoginErrorHandler(this, userId))
                .doOnNext(new LoadingResultConsumer(this, 0))
                .subscribe();
    }

    /**
     * Synchronized, so two first calls do not both parse the stored JSON. When the preference is
     * missing, null is returned and the lookup repeats on the next call; once a profile is parsed
     * it is kept.
     */
    public static synchronized UserProfile loadCachedProfile() {
        String str;
        if (cachedProfile == null && (str = PreferenceHelpersKt.getString(PremiumUtils.application, "apple_user_profile", null)) != null) {
            cachedProfile = (UserProfile) DebugLog.fromJson(UserProfile.class, str);
        }
        return cachedProfile;
    }

    /**
     * Without a cached profile this returns an empty list at once and shows no loading dialog.
     * Otherwise loading is shown on the calling thread before the chain is built, errors map
     * through ResultMapper(2), and InviteLoadingEndConsumer runs on the main thread; presenter may
     * be null.
     */
    public static Observable<List<UserInvitedTaskInfo>> queryInvitedTasks(RetrofitServiceFactory requestHandler, BaseLoadingPresenter presenter) {
        final UserProfile userProfile = loadCachedProfile();
        if (userProfile != null) {
            DebugLog.logWithTag("zjx", "questUserInvitedTaskInfo start Loading in thread +" + Thread.currentThread());
            if (presenter != null) {
                presenter.showLoading(true);
            }
            return uploadProfileIfNeeded(userProfile, requestHandler)
                    .flatMap(new InviterTaskInfoFunction(userProfile, requestHandler))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ResultMapper(2))
                    .doOnNext(new InviteLoadingEndConsumer(presenter));
        }
        DebugLog.logWithTag("zjx", "questUserInvitedTaskInfo userProfile null ");
        return Observable.just(new ArrayList());
    }

    /**
     * Without a cached profile, this emits false at once and shows no loading dialog. Errors map
     * through ErrorFallbackMapper(1) before the loading end runs.
     */
    public static Observable<Boolean> inviteUser(RetrofitServiceFactory requestHandler, String inviteCode, BaseLoadingPresenter iView) {
        final UserProfile userProfile = loadCachedProfile();
        if (userProfile != null) {
            DebugLog.logWithTag("zjx", "uerInvited start Loading in thread +" + Thread.currentThread());
            if (iView != null) {
                iView.showLoading(true);
            }
            // The invite code is decoded by InviteCodeUtils and sent on as a decimal string.
            final String userId = String.valueOf(InviteCodeUtils.decodeInvitedCode(inviteCode));
            return uploadProfileIfNeeded(userProfile, requestHandler)
                    .flatMap(new InviteeUploadFunction(userId, userProfile, requestHandler))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new ErrorFallbackMapper(1))
                    .doOnNext(new app.listeners.LoginResultConsumer(iView, 2));
        }
        DebugLog.logWithTag("zjx", "uerInvited userProfile null ");
        return Observable.just(false);
    }

    /**
     * The user chose to restore the signed-in account's backup: the backup screen is opened, where
     * the restore runs. The backup screen's own presenter restores at once.
     */
    public void startLogin() {
        // Only an Activity view can start the screen; with any other view the call does nothing.
        if (view instanceof Activity) {
            Activity activity = (Activity) view;
            activity.startActivity(new Intent(activity, LoginTransferActivity.class));
        }
    }

    /**
     * Leaves the model, apiService and loginHelper unset.
     */
    public BaseLoginPresenter() {
    }
}
