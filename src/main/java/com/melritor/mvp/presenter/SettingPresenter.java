package com.melritor.mvp.presenter;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.view.LifecycleModel;

import app.flow.TargetConsumer;
import app.mvp.BaseView;
import app.rx2.RetrofitServiceFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the settings screen (and, through MinePresenter, of the mine page): account
 * logout/delete, the hidden-completed-pictures setting. The server requests go through
 * serviceFactory.
 */
public class SettingPresenter<V extends BaseView> extends LoginOutPresenter<LifecycleModel, V> {
    public RetrofitServiceFactory serviceFactory;

    public SettingPresenter() {
    }

    /**
     * The account was deleted on the server: the local login goes too and the app switches to
     * the offline state.
     */
    public void onSuccess() {
        logout();
        switchLoginState(true);
    }

    /**
     * The hide-completed options changed: the user's pages and the detail data are loaded again
     * (under the loading dialog); onDetailJsonDownloaded ends it.
     */
    public void refreshCompletedState() {
        showLoading(false);
        Observable.fromCallable(() -> {
            DataBaseManager.getInstance().queryUserPages();
            NewHiddenActivity.DetailJsonSaver.saveDetail(this.dataCache, this.switchHelper);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TargetConsumer(this, 2), throwable -> {
            throwable.printStackTrace();
            hideLoading();
        });
    }

    public void onDetailJsonDownloaded() {
        hideLoading();
    }

    /**
     * The settings screen keeps no task list; the mine page extends this with its daily query.
     */
    public void queryInvitedTasks() {
    }

    public boolean isMineVisible() {
        return false;
    }

    /**
     * Pictures were completed meanwhile: the completed state is loaded again.
     */
    public void refreshData() {
        refreshCompletedState();
    }
}
