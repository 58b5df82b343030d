package app.consent;

import app.lifecycle2.TrackedApplication;
import app.tasks.AppTaskRunnable;
import app.thread.ThreadHelper;

import com.telbelix.vick.base.BaseApplication;

public final class StartCallback implements TrackedApplication.FetchCallback {

	public final BaseApplication app;
	public final AdsManager manager;

	public StartCallback(AdsManager adsManager, BaseApplication baseApplication) {
        manager = adsManager;
        app = baseApplication;
    }

	@Override
	public final void onFailure() {
		String tag = manager.tag;
	}

	@Override
	public final void onSuccess() {
	   // Follow-up work goes to ThreadHelper's background runner with this callback and the app.
	   ThreadHelper.getInstance().runInBackground(new AppTaskRunnable(5, this, app));
	}
}
