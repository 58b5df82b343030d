/*
 * Uploads the cached user profile when needed, then continues with InvitedLoginFunction. The whole
 * chain is bound to the view's lifecycle, and errors are swallowed into a fallback source.
 */
package com.melritor.mvp.presenter;

import app.callbacks2.InvitedLoadErrorSource;
import app.callbacks2.InvitedLoginFunction;
import com.melritor.ui.view.LifecycleModel;
import app.rx.DoneView;
import app.rx2.RetrofitServiceFactory;
import app.town.RxEventConsumer;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.upload_data.UserProfile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitedPresenter extends BasePresenter<LifecycleModel, DoneView> {
    public RetrofitServiceFactory serviceLocator;
    /**
     * Runs only with a cached profile and an attached view. Without a profile, an attached view is
     * told at once that it is done. subscribeOn moves the upload onto the io scheduler,
     * InvitedLoadErrorSource replaces any error, and RxEventConsumer receives each item that
     * arrives.
     */
    public final void uploadUserProfile() {
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        if (userProfile != null && this.view != null) {
            Observable userProfileObservable = BaseLoginPresenter.uploadProfileIfNeeded(userProfile, this.serviceLocator);
            userProfileObservable
                    .flatMap(new InvitedLoginFunction(this))
                    .compose(LifecycleExtensionsKt.bindView(this.view))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new InvitedLoadErrorSource())
                    .doOnNext(new RxEventConsumer(this, 2))
                    .subscribe();
        } else {
            if (this.view != null) {
                this.view.onDone();
            }
        }
    }
}
