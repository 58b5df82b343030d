/*
 * Permission callback for saving the share picture to the album. On grant it logs a completion
 * event first. With a presenter present, it either subscribes to the presenter's video observable
 * when the image file is not on disk yet, or passes the existing file straight to the same save
 * listener. A null presenter makes the grant path stop after logging. On denial the activity
 * handles the refusal.
 */
package app.share;


import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import analytics.AnalyticsEvents;
import app.share.SwitchedConsumer;
import app.common.PermissionCallback;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

public final class BaseColorShareActivity$saveToAlbum$1 implements PermissionCallback {
    public final BaseColorShareActivity<?, ?> activity;

    public BaseColorShareActivity$saveToAlbum$1(BaseColorShareActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AnalyticsEvents.trackCompleteSaveEvent("analytics_sh45");
        BaseSharePresenter presenter = (BaseSharePresenter)this.activity.presenter;
        if (presenter != null && !presenter.getImageFile().exists()) {
            BaseColorShareActivity activity =this.activity;
            // Both empty consumers drop emissions and errors, so the listener wrapped in doOnNext
            // does the work; passing an error consumer keeps a failure from being rethrown as
            // unhandled.
            Observable observable =presenter.createVideoObservable();
            BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1 listener =new BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1(presenter, activity);
            // This subscribes with an error consumer, and the result is handled by the listener
            // defined in the companion callback class.
            observable.doOnNext(new SwitchedConsumer(listener, 2))
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } else if (presenter != null) {
            // The file was found on disk just above, so the listener logs the event and notifies
            // the activity at once.
            new BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1(presenter, (BaseColorShareActivity) this.activity).invoke(presenter.getImageFile());
        }

    }

    @Override
    public final void onDenied() {
        this.activity.onSaveToAlbumDenied();
    }
}
