/*
 * Deletes a town picture when the artwork editor reports a delete. The activity, picture, path and
 * position are captured at construction. When called, the deletion runs in the background, and the
 * town presenter receives the result on the main thread.
 */
package app.listeners;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.artwork.ArtWorkEditor;
import com.telbelix.vick.mvp.BasePresenter;
import app.callbacks2.DeletePicErrorFunction;
import app.callbacks2.TownFinishConsumer;
import app.callbacks2.TownPicDeleteOnSubscribe;
import app.util3.LifecycleExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class TownPicDeleteListener implements ArtWorkEditor.OnDeleteListener {
    public final TownActivity activity;
    public final TownPicBean pic;
    public final String path;
    public final int position;

    public TownPicDeleteListener(TownActivity townActivity, TownPicBean townPicBean, String path, int position) {
        this.activity = townActivity;
        this.pic = townPicBean;
        this.path = path;
        this.position = position;
    }

    @Override // app.artwork.ArtWorkEditor.OnDeleteListener
    public final void onDelete() {
        List sceneIds = TownActivity.sceneIds;
        TownActivity townActivity = this.activity;
        BasePresenter basePresenter = townActivity.presenter;
        // Nothing happens unless the activity has a presenter and that presenter still has a view.
        if (basePresenter != null) {
            TownPicBean pic = this.pic;
            String path = this.path;
            int i = this.position;
            TownPresenter townPresenter = (TownPresenter) basePresenter;
            if (townPresenter.view != null) {
                // Because onErrorResumeNext sits before doOnNext, whatever DeletePicErrorFunction
                // supplies after a failure also reaches TownFinishConsumer. Binding to the view's
                // DESTROY ends the chain if the screen goes away first.
                Observable.create(new TownPicDeleteOnSubscribe(path, townActivity.townDrawModel, i, pic)).compose(LifecycleExtensionsKt.bindActivityEvent(townPresenter.view, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new DeletePicErrorFunction()).doOnNext(new TownFinishConsumer(townPresenter)).subscribe();
            }
        }
    }
}
