/*
 * Reacts to the end of ad SDK setup the same way whether it reports a result or an error. The
 * banner and slot managers each get an empty pending task, and the promo banner manager reloads
 * its config in the background if its load state is not 0.
 */
package app.consent;

import ad.promo.ConfigLoader;
import ad.promo.PromoBannerManager;
import ad.promo.Task2;

import ads.AdSdkHolder;
import ads.AdShowCallback;
import ads.banner.BannerAdManager;
import ads.slot.AdSlotManager;

import app.achieve.AchieveBadgeHelper;
import app.adinit.AdInitListener;
import app.lifecycle2.TrackedApplication;
import com.obdatra.app.lib.executor.TaskExecutor;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdsInitCallback implements AdInitListener {

	public AdsInitCallback() {
	}

	@Override
	public final void onResult(AdShowCallback showCallback) {
		BannerAdManager.instance.setPendingTask(new NoOpTask());
		AdSlotManager.instance.setPendingTask(new NoOpTask());
		PromoBannerManager promoManager = PromoBannerManager.instance;
		AtomicInteger loadState = promoManager.loadState;
		// Setting loadState to 0 before posting Task2 makes a later callback that reads 0 skip the
		// reload.
		if(loadState.get() != 0) {
			loadState.set(0);
			ConfigLoader configLoader = new ConfigLoader(promoManager);
			TrackedApplication app = AdSdkHolder.INSTANCE.getApp();
			TaskExecutor.getInstance().execute(new Task2(promoManager, app, configLoader, 0));
		}

	}

	@Override
	public final void onError(AchieveBadgeHelper helper) {
		BannerAdManager.instance.setPendingTask(new NoOpTask());
		AdSlotManager.instance.setPendingTask(new NoOpTask());
		PromoBannerManager promoManager = PromoBannerManager.instance;
		AtomicInteger loadState = promoManager.loadState;
		// Same steps as onResult; the helper argument is not read.
		if(loadState.get() != 0) {
			loadState.set(0);
			ConfigLoader configLoader = new ConfigLoader(promoManager);
			TrackedApplication app = AdSdkHolder.INSTANCE.getApp();
			TaskExecutor.getInstance().execute(new Task2(promoManager, app, configLoader, 0));
		}

	}
}
