/*
 * Handles the file produced for a share-to-more request. If the file exists, it logs the share
 * mode and lets the activity react to the share. It then opens a share of the file's absolute
 * path, titled with the share_to_friend string. A missing file is ignored. The same steps run
 * directly in the shareToMore callback when the file is already on disk.
 */
package app.share;

import com.no.color.R;
import androidx.viewbinding.ViewBinding;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import analytics.AnalyticsManager4;
import app.util3.Utils;
import kotlin.Unit;
import com.melritor.ui.view.LifecycleModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

final class BaseColorShareActivity$shareToMore$1$onPictureClick$1$1 extends Lambda implements Function1 {
    public final BaseSharePresenter<? extends LifecycleModel> presenter;
    public final BaseColorShareActivity<BaseSharePresenter<? extends LifecycleModel>, ViewBinding> activity;

    public BaseColorShareActivity$shareToMore$1$onPictureClick$1$1(BaseSharePresenter<? extends LifecycleModel> presenter,
                                                                   BaseColorShareActivity<BaseSharePresenter<? extends
                                                                           LifecycleModel>, ViewBinding> activity) {
        super(1);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        File it = (File)result;
        if (it.exists()) {
            // The share mode object is passed to the analytics helper as it is, unlike the save
            // path, which logs a numeric index string.
            AnalyticsManager4.logSharePhotoFrame(this.presenter.shareMode);

            BaseColorShareActivity activity =this.activity;
            activity.onSharePicture();
            String title = activity.getString(R.string.share_to_friend);
            String chooseTitle = activity.getString(R.string.share_to_friend);
            Utils.shareFile(activity, title, it.getAbsolutePath(), 1);
        }

        return Unit.INSTANCE;
    }
}
