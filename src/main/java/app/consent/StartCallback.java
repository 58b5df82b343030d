/*
 * Fetch callback holding an AdsManager and a BaseApplication. onSuccess hands off to
 * AppTaskRunnable with code 5, while onFailure does no more than read the manager's tag.
 */
package app.consent;

import app.lifecycle2.TrackedApplication;
import app.tasks.AppTaskRunnable;
import com.obdatra.app.lib.executor.TaskExecutor;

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
	   // Follow-up work goes to TaskExecutor's background runner with this callback and the app.
	   TaskExecutor.getInstance().runInBackground(new AppTaskRunnable(5, this, app));
	}
}
