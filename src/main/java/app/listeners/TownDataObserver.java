/*
 * Reacts to town data from LiveData by starting one background drawing pass through
 * TownPicSubscriber. The presenter's initialized flag lets only a change that arrives while a view
 * is attached and no pass has begun start the work. Drawing runs on the io scheduler, results
 * reach TownResultConsumer on the main thread, and the stream is bound to the activity's DESTROY
 * event.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.billing.TownPicSubscriber;
import app.callbacks2.ErrorToFalseFunction;
import app.callbacks2.TownDrawModel;
import app.callbacks2.TownResultConsumer;
import app.util3.LifecycleExtensionsKt;

import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.telbelix.vick.mvp.BasePresenter;

public final class TownDataObserver implements Observer {

    public final TownActivity activity;

    public TownDataObserver(TownActivity townActivity) {
        this.activity = townActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveDataTown town = (LiveDataTown) obj;
        List<String> list = TownActivity.sceneIds;
        TownActivity townActivity = this.activity;
        BasePresenter activityPresenter = townActivity.presenter;
        if (activityPresenter != null) {
            TownPresenter presenter = (TownPresenter) activityPresenter;
            TownDrawModel townDrawModel = townActivity.townDrawModel;
            // Only one drawing pass at a time, and only while the view is attached
            if (presenter.view != null && !presenter.initialized) {
                // The flag is set before subscribing, so a change that arrives while drawing runs
                // does not start a second pass; nothing in this class clears it.
                presenter.initialized = true;
                // Errors are replaced by the source from ErrorToFalseFunction, so they never reach
                // the bare subscribe(), which has no error handler.
                Observable.create(new TownPicSubscriber(townDrawModel, town))
                        .compose(LifecycleExtensionsKt.bindActivityEvent(presenter.view, ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io()).onErrorResumeNext(new ErrorToFalseFunction(0))
                        .observeOn(AndroidSchedulers.mainThread()).doOnNext(new TownResultConsumer(presenter)).subscribe();
            }
        }
    }
}
