/*
 * Shared sign-out and account-switch steps for presenters that load data. logout removes the
 * cached profile from memory and from both preference stores, then runs the database sign-out on
 * its executor. switchLoginState clears per-account data such as town data, downloaded videos and
 * hidden-page state. It then resets achievements or challenge data and posts a global status
 * event. Subclasses must set dataCache, switchHelper and dataUpdater before switchLoginState is
 * used.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.NewHiddenActivity;

import app.achievement.AchieveState;
import app.adsmanager.CommonAdUmManager;
import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.common.PreferenceHelpersKt;
import app.media.PreferenceUtils;
import com.melritor.ui.view.LifecycleModel;
import app.mvp.BaseView;
import app.resources.PremiumUtils;
import app.ui.click.EventPoster;
import app.util3.DebugLog;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;

public abstract class LoginOutPresenter<M extends LifecycleModel, V extends BaseView> extends BaseLoadingPresenter<M, V> {
    public GuideDataLoader switchHelper;
    public AchieveState dataUpdater;
    public Cache2<String, Object> dataCache;
    public LoginOutPresenter() { }
    public LoginOutPresenter(M model) {
        super(model);
    }

    /**
     * Synchronized so two sign-outs cannot interleave their writes; does nothing when no profile
     * is cached. The user type is reported to the ad manager before the profile is cleared.
     */
    public final synchronized void logout() {
        BaseApplication context = PremiumUtils.application;
        UserProfile profile = BaseLoginPresenter.loadCachedProfile();
        if (profile != null) {
            int type = profile.getType();
            CommonAdUmManager.Companion.getInstance().updateUserType(type);
            PreferenceHelpersKt.putString(context, "apple_user_profile", "");
            // Emptied at once too: the queued write may not be saved yet when the sign-out's refresh reads the
            // profile again, which would sign the account back in.
            PreferenceUtils.putString(context, "apple_user_profile", "");
            BaseLoginPresenter.cachedProfile = null;
            // The database sign-out runs on the database executor, so it may still be pending when
            // this method returns.
            DataBaseManager.getInstance().getExecutors().execute(DataBaseManager.getInstance()::userLogOut);
        }
    }

    /**
     * offLine decides how progress data is reset: true starts achievements from an empty list,
     * false reinitializes challenge data from the database.
     */
    public final void switchLoginState(boolean offLine) {
        DebugLog.appendLogLine("switchState ==================== " + offLine);
        Object dataBean = this.dataCache.get("data_bean");
        if (dataBean instanceof DataBean) {
            ((DataBean) dataBean).mTownData.disposeData();
        }

        File filesDir = PremiumUtils.application.getFilesDir();
        File videoDir = new File(filesDir, "video");
        // Deletes the downloaded video folder with all its contents and logs whether the deletion
        // fully succeeded.
        if (videoDir.exists()) {
            DebugLog.logWithTag("", "updateTownLockStatus delete video file " + FilesKt.deleteRecursively(videoDir));
        }

        // User pages are queried again only when at least one of the three hide-completed settings
        // is on.
        if (PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_category_pics", false)
                || PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_vip_pics", false)
                || PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_jigsaw", false)) {
            DataBaseManager.getInstance().queryUserPages();
        }

        if (offLine) {
            this.dataUpdater.initAchieveData2(new ArrayList<>());
        } else {
            DataBaseManager.getInstance().initChallengeData();
        }

        // Detail data is saved before "global_change_user_status" is posted with no payload, so
        // listeners run after the local state has been reset.
        NewHiddenActivity.DetailJsonSaver.saveDetail(this.dataCache, this.switchHelper);
        EventPoster.post("global_change_user_status", null, EventBusManager.Companion.getInstance());
    }

}
