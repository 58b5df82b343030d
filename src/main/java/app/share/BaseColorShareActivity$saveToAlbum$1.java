package app.share;

import androidx.viewbinding.ViewBinding;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import analytics.AnalyticsEvents;
import app.listeners.ConsumerDispatcher2;
import com.melritor.ui.view.LifecycleModel;
import dialog.ShareOptionDialog;

import io.reactivex.Observable;

public final class BaseColorShareActivity$saveToAlbum$1 implements ShareOptionDialog.PermissionCallback {
    public final BaseColorShareActivity<BaseSharePresenter<? extends LifecycleModel>, ViewBinding> activity;

    public BaseColorShareActivity$saveToAlbum$1(BaseColorShareActivity<BaseSharePresenter<? extends LifecycleModel>, ViewBinding> activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureClick() {
        AnalyticsEvents.trackCompleteSaveEvent("analytics_sh45");
        BaseSharePresenter presenter = (BaseSharePresenter)this.activity.presenter;
        if (presenter != null && !presenter.getImageFile().exists()) {
            BaseColorShareActivity activity =this.activity;
            Observable observable =presenter.createVideoObservable();
            BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1 listener =new BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1(presenter, activity);
            // This subscribes without an error consumer, and the result is handled by the listener
            // defined in the companion callback class.
            observable.doOnNext(new ConsumerDispatcher2(listener, 2))
                    .subscribe();
        }

    }

    @Override
    public final void onDenied() {
        BaseColorShareActivity activity =this.activity;
        activity.onSaveToAlbumDenied();
    }
}
