/*
 * Handles the file produced by a save-to-album request. When that file exists on disk, it logs a
 * "save_photo_frame" event with the presenter's share-mode analytics index and then tells the
 * activity the picture is saved. A missing file returns without logging or notifying. invoke
 * always returns Unit, as a Kotlin Function1 must.
 */
package app.share;

import androidx.viewbinding.ViewBinding;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import kotlin.Unit;
import com.melritor.ui.view.LifecycleModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.obdatra.app.lib.promote.Analytics;

import java.io.File;

/**
 * Runs once the video observable emits, or at once when the picture is already saved. Its argument is the saved File.
 */
final class BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1 extends Lambda implements Function1 {
    public final BaseSharePresenter<? extends LifecycleModel> presenter;
    public final BaseColorShareActivity<BaseSharePresenter<? extends LifecycleModel>, ViewBinding> activity;

    public BaseColorShareActivity$saveToAlbum$1$onPictureClick$1$1(BaseSharePresenter<? extends LifecycleModel> presenter,
                                                                    BaseColorShareActivity<BaseSharePresenter<? extends
                                                                            LifecycleModel>, ViewBinding> activity) {
        super(1);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        File file = (File)result;
        if (file.exists()) {
            BaseSharePresenter presenter =this.presenter;
            // The index is sent as its decimal string, so index 3 is logged as "3".
            Analytics.logEvent("save_photo_frame", String.valueOf(presenter.shareMode.getAnalyticsIndex()));

            this.activity.onPictureSaved();
        }

        return Unit.INSTANCE;
    }
}
