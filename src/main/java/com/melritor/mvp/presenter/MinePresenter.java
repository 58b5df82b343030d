/*
 * Presenter for the mine screen. It loads user pages into the view, queries invited tasks once
 * while a daily flag is set, and refreshes when an EventBus resume event arrives.
 */
package com.melritor.mvp.presenter;

import app.callbacks2.InvitedTaskErrorSource;
import app.callbacks2.InvitedTaskSaveConsumer;
import app.callbacks2.MineDataConsumer;
import app.callbacks2.MineListConsumer;
import app.common.PreferenceHelpersKt;
import app.listeners.ErrorObservableSource;
import app.resources.PremiumUtils;
import app.rx.DownloadView;
import app.rx2.RetrofitServiceFactory;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import app.colorcluster.KeyValueHolder;

import pages.UserPagesSource;

public class MinePresenter extends SettingPresenter<DownloadView> {
    public RetrofitServiceFactory serviceLocator;

    @Override
    public final void queryInvitedTasks() {
        super.queryInvitedTasks();
        if (BaseLoginPresenter.loadCachedProfile() != null && this.view != null) {
            BaseApplication appContext = PremiumUtils.application;
            if (PreferenceHelpersKt.getBoolean(appContext, "invited_task_daily_query", true)) {
                // The flag is cleared before the request is sent, so later calls skip the request
                // even if this one fails, until the flag is set to true again.
                PreferenceHelpersKt.putBoolean(appContext, "invited_task_daily_query", false);
                // InvitedTaskSaveConsumer saves the results before the switch to the main thread,
                // where MineListConsumer updates the view; InvitedTaskErrorSource replaces errors.
                BaseLoginPresenter.queryInvitedTasks(this.serviceLocator, null)
                        .compose(LifecycleExtensionsKt.bindView(this.view))
                        .doOnNext(new InvitedTaskSaveConsumer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new MineListConsumer(this))
                        .onErrorResumeNext(new InvitedTaskErrorSource())
                        .subscribe();
            }
        }
    }
    @Override
    public final boolean isMineVisible() {
        return true;
    }

    /**
     * Reads user pages on the io scheduler and delivers them on the main thread to
     * MineDataConsumer, which receives needRemoveBanner. Does nothing without a view, and
     * exceptions, but not Errors, are replaced by ErrorObservableSource's source.
     */
    public final void loadMineData(boolean needRemoveBanner) {
        if (this.view == null) {
            return;
        }

        Observable.create(new UserPagesSource())
                .compose(LifecycleExtensionsKt.bindView(this.view))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onExceptionResumeNext(new ErrorObservableSource(1))
                .doOnNext(new MineDataConsumer(this, needRemoveBanner))
                .subscribe();
    }

    /**
     * Called by EventBus for KeyValueHolder events; only the key "COMPLETE_RESUME_REFRESH"
     * triggers refreshData, and a null key throws.
     */
    @Subscribe
    public void onRefresh(KeyValueHolder data) {
        if (data.key.equals("COMPLETE_RESUME_REFRESH")) {
            refreshData();
        }
    }
}
