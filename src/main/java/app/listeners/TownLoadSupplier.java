/*
 * Kotlin no-argument function that, when invoked, starts the town save-and-share pipeline for the
 * stored id on the activity's presenter. It runs a FileCopyHandler for the id on the IO scheduler
 * and ends at the view's DESTROY event. Errors are replaced through a share error handler, and
 * results are delivered on the main thread to a consumer that receives the flag. invoke returns
 * null.
 */
package app.listeners;

import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.callbacks2.ShareErrorHandler;
import app.callbacks2.TownSaveShareConsumer;
import com.telbelix.vick.mvp.BasePresenter;
import app.util3.LifecycleExtensionsKt;

public final class TownLoadSupplier implements kotlin.jvm.functions.Function0 {
    public final TownActivity activity;
    public final String id;
    public final boolean flag;

    @Override
    public final Object invoke() {
        List<String> list = TownActivity.sceneIds;
        BasePresenter activityPresenter = this.activity.presenter;
        // Nothing starts when the presenter is missing or its view has been cleared.
        if (activityPresenter != null) {
            TownPresenter townPresenter = (TownPresenter) activityPresenter;
            if (townPresenter.view != null) {
                Observable.create(new FileCopyHandler(townPresenter, this.id)).compose(LifecycleExtensionsKt.bindActivityEvent(townPresenter.view, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).onErrorResumeNext(new ShareErrorHandler(1)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new TownSaveShareConsumer(townPresenter, this.flag)).subscribe();
            }
        }
        return null;
    }

    public TownLoadSupplier(TownActivity townActivity, String str, boolean z) {
        this.activity = townActivity;
        this.id = str;
        this.flag = z;
    }
}
