/*
 * Fetch callback that, on success, queues a ConfigUpdateRunnable with code 1 in the background. It
 * hands that task this callback, the app, and the ad unit and placement given at construction. On
 * failure it only reads the manager's tag.
 */
package app.consent;

import app.lifecycle2.TrackedApplication;
import app.tasks3.ConfigUpdateRunnable;
import com.obdatra.app.lib.executor.TaskExecutor;

import com.telbelix.vick.base.BaseApplication;

public final class LaunchCallback implements TrackedApplication.FetchCallback {

	public final String adUnit;
	public final String placement;

	public final BaseApplication app;
	public final AdsManager manager;

	public LaunchCallback(AdsManager adsManager, BaseApplication baseApplication, String adUnit, String placement) {
        manager = adsManager;
        app = baseApplication;
        this.adUnit = adUnit;
        this.placement = placement;
    }

	@Override
	public final void onFailure() {
	   String tag = manager.tag;
	}

	@Override
	public final void onSuccess() {
		String unit = adUnit;
		String place = placement;
	   TaskExecutor.getInstance().runInBackground(new ConfigUpdateRunnable(this, app, unit, place, 1));
	}
}
