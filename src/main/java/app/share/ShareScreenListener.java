/*
 * Ad callback for the color share screen. When the ad flow completes, it posts a share_home_back
 * event on the event bus and closes the activity. When an ad shows, it records the current time.
 */
package app.share;

import androidx.viewbinding.ViewBinding;

import app.adsmanager.AdCompletionCallback;
import com.melritor.ui.view.LifecycleModel;
import app.resources.PremiumUtils;
import com.gardebex.free_diy.view.EventMessage;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

public final class ShareScreenListener implements AdCompletionCallback {
    public final BaseColorShareActivity<?, ?> activity;

    public ShareScreenListener(BaseColorShareActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Object eventBusCompanion = EventBusManager.Companion;
        // The event is posted before finish is called, so subscribers receive it first.
        EventBusManager.Companion.getInstance().post(new EventMessage("share_home_back", null));
        activity.finish();
    }

    @Override
    public final void onAdShow() {
        // Stores milliseconds since the epoch in a static field of PremiumUtils.
        PremiumUtils.adToPayStartTimeStamp = System.currentTimeMillis();
    }
}
