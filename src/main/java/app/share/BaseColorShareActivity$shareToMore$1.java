/*
 * Permission callback for sharing the picture to other apps. On grant it logs two analytics events
 * before anything else. With a presenter present, it either subscribes to the presenter's video
 * observable with the share listener when the image file is not on disk yet, or shares the
 * existing file at once. A null presenter stops the grant path after logging. On denial the
 * activity handles the refusal.
 */
package app.share;

import com.no.color.R;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import analytics.AnalyticsEvents;
import analytics.AnalyticsManager4;
import app.util3.Utils;
import app.common.PermissionCallback;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.io.File;

public final class BaseColorShareActivity$shareToMore$1  implements PermissionCallback {
    public final BaseColorShareActivity<?, ?> activity;

    public BaseColorShareActivity$shareToMore$1(BaseColorShareActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        AnalyticsEvents.trackShareDialogEvent("analytics_sh29");
        AnalyticsEvents.trackCompleteSaveEvent("analytics_sh48");
        BaseColorShareActivity activity =this.activity;
        BaseSharePresenter presenter = (BaseSharePresenter)activity.presenter;
        if (presenter != null) {
            if (!presenter.getImageFile().exists()) {
                Observable observable =presenter.createVideoObservable();
                BaseColorShareActivity$shareToMore$1$onPictureClick$1$1 listener =new BaseColorShareActivity$shareToMore$1$onPictureClick$1$1(presenter, activity);
                // The onNext and onError consumers are both empty: the listener wrapped in
                // doOnNext does the work, and the error consumer stops a failure from surfacing as
                // an unhandled error.
                observable.doOnNext(new SwitchedConsumer(listener, 0)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            } else {
                // These are the same steps as the listener's invoke, without its existence check,
                // since the file was just found on disk.
                File it = presenter.getImageFile();
                AnalyticsManager4.logSharePhotoFrame(presenter.shareMode);
                activity.onSharePicture();
                String title = activity.getString(R.string.share_to_friend);
                String chooseTitle = activity.getString(R.string.share_to_friend);
                Utils.shareFile(activity, title, it.getAbsolutePath(), 1);
            }
        }

    }

    @Override
    public final void onDenied() {
        this.activity.onShareToMoreDenied();
    }
}
